/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutBlockAction extends Packet {

	public final int x, y, z;
	public final Block block;
	public final int action, param;

	public PacketPlayOutBlockAction(int x, int y, int z, Block block, int action, int param) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.block = block;
		this.action = action;
		this.param = param;
	}
}
