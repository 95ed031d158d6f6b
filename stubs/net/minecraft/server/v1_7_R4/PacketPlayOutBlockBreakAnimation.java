/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutBlockBreakAnimation extends Packet {

	public final int breakerId;
	public final int x, y, z;
	public final int stage;

	public PacketPlayOutBlockBreakAnimation(int breakerId, int x, int y, int z, int stage) {
		this.breakerId = breakerId;
		this.x = x;
		this.y = y;
		this.z = z;
		this.stage = stage;
	}
}
