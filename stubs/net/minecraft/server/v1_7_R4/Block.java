/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

import java.util.HashMap;
import java.util.Map;

/**
 * A block type, one instance per id.
 */
public class Block {

	private static final Map<Integer, Block> blocks = new HashMap<>();
	public final int id;

	private Block(int id) {
		this.id = id;
	}

	public static Block getById(int id) {
		if (!blocks.containsKey(id))
			blocks.put(id, new Block(id));
		return blocks.get(id);
	}

	@Override
	public String toString() {
		return "Block{" + id + "}";
	}
}
