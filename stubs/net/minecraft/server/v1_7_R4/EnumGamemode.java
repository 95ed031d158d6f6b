/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public enum EnumGamemode {
	SURVIVAL(0), CREATIVE(1), ADVENTURE(2);

	private final int id;

	EnumGamemode(int id) {
		this.id = id;
	}

	public static EnumGamemode getById(int id) {
		for (EnumGamemode mode : values()) {
			if (mode.id == id)
				return mode;
		}
		return SURVIVAL;
	}
}
