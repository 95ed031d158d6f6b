/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * A world: its players and the blocks that were asked for.
 */
public class World {

	public enum Environment {
		NORMAL(0), NETHER(-1), THE_END(1);

		private final int id;

		Environment(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}
	}

	private final String name;
	private final Environment environment;
	private final WorldType worldType;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name, Environment environment, WorldType worldType) {
		this.name = name;
		this.environment = environment;
		this.worldType = worldType;
	}

	public String getName() {
		return name;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public WorldType getWorldType() {
		return worldType;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * The players in this world; a player joins it by standing in it.
	 */
	public List<Player> getPlayers() {
		return players;
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + "," + y + "," + z;
		if (!blocks.containsKey(key))
			blocks.put(key, new Block(this, x, y, z));
		return blocks.get(key);
	}
}
