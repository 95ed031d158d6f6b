/*
 * Sends a bed packet that shows the sleeper lying at the given bed block to the chosen viewers,
 * and tags the sleeper with plugin metadata owned by Main. reset removes that tag and sends the
 * wake-up animation to the viewers. The tag is set even when building or sending the packet fails,
 * so it marks a requested sleep rather than a delivered one.
 */
package me.Cytenix.SK.Utils;

import me.Cytenix.Random.Main;
import me.Cytenix.Random.Utils.Enums.AnimationEnum;
import me.Cytenix.Random.Utils.Reflection.CommonUtils;
import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;
import me.Cytenix.SK.Utils.Nms.Packets.PacketSend;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Shows a player lying in a bed, and marks them with the metadata "BedAnimation" until reset.
 */
public class SleepHandler {

	public static void sleep(Player sleeper, Block bed, boolean exclude, Player[] viewers) {
		ClassHelper packetClass = new ClassHelper("PacketPlayOutBed", ClassType.NMS);
		try {
			Object packet = packetClass.getConstructHelper(4).constructObject(CommonUtils.getPlayerHandle(sleeper), bed.getX(), bed.getY(), bed.getZ());
			for (Player viewer : viewers) {
				// With exclude set, only the sleeper is skipped; with it clear, the sleeper also
				// sees themself in bed.
				if (!exclude || viewer != sleeper)
					PacketSend.sendPacket(new Player[] { viewer }, packet);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sleeper.setMetadata("BedAnimation", new FixedMetadataValue(Main.getInstance(), true));
	}

	public static void reset(Player sleeper, Player[] viewers) {
		sleeper.removeMetadata("BedAnimation", Main.getInstance());
		try {
			PacketSend.animation(sleeper, viewers, AnimationEnum.WAKEUP.toByte());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
