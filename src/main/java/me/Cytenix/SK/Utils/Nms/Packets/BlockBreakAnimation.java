package me.Cytenix.SK.Utils.Nms.Packets;

import java.util.Arrays;

import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * A block break animation stage at a block. The client shows one crack per breaker id: when not
 * stacking, the id is fixed by the block, so a new stage replaces the one the block shows.
 */
public class BlockBreakAnimation {

	private Block block;
	private int stage;
	private int id;

	public BlockBreakAnimation(Block block, Number stage, int id, boolean stacking) {
		this.block = block;
		// intValue drops any fraction toward zero, so 10.7 becomes stage 10.
		this.stage = stage.intValue();
		// Without stacking, the id is the hash of the coordinates. For (0, 64, 5):
		// ((1·31+0)·31+64)·31+5 = 31780, the same on every call for that block.
		this.id = stacking ? id : Arrays.hashCode(new int[] { block.getX(), block.getY(), block.getZ() });
	}

	public void sendAnimation(Player[] players) throws Exception {
		ClassHelper packetClass = new ClassHelper("PacketPlayOutBlockBreakAnimation", ClassType.NMS);
		// The packet takes five constructor arguments: breaker id, x, y, z and stage.
		PacketSend.sendPacket(players, packetClass.getConstructHelper(5).constructObject(id, block.getX(), block.getY(), block.getZ(), stage));
	}
}
