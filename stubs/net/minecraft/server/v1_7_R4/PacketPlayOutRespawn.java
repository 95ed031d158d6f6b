/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutRespawn extends Packet {

	public final int dimension;
	public final EnumDifficulty difficulty;
	public final WorldType worldType;
	public final EnumGamemode gameMode;

	public PacketPlayOutRespawn(int dimension, EnumDifficulty difficulty, WorldType worldType, EnumGamemode gameMode) {
		this.dimension = dimension;
		this.difficulty = difficulty;
		this.worldType = worldType;
		this.gameMode = gameMode;
	}
}
