/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Difficulty;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R4.block.CraftBlock;
import org.bukkit.entity.Player;

/**
 * A world: its players and the blocks that were asked for.
 */
public class CraftWorld implements World {

	private final WorldType worldType;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public CraftWorld(WorldType worldType) {
		this.worldType = worldType;
	}

	@Override
	public WorldType getWorldType() {
		return worldType;
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	@Override
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * The players in this world; a player joins it by standing in it.
	 */
	@Override
	public List<Player> getPlayers() {
		// The live list here; CraftBukkit returns a new list on each call.
		return players;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		if (!blocks.containsKey(key))
			blocks.put(key, new CraftBlock(this, x, y, z));
		return blocks.get(key);
	}
}
