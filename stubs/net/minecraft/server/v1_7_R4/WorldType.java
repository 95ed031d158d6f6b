/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public class WorldType {

	public static final WorldType NORMAL = new WorldType("default");
	public static final WorldType FLAT = new WorldType("flat");
	private final String name;

	private WorldType(String name) {
		this.name = name;
	}

	public static WorldType getType(String name) {
		for (WorldType type : new WorldType[] { NORMAL, FLAT }) {
			if (type.name.equalsIgnoreCase(name))
				return type;
		}
		return null;
	}

	@Override
	public String toString() {
		return name;
	}
}
