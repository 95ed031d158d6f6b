package me.Cytenix.SK.Utils.Nms;

import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;
import me.Cytenix.SK.Utils.Nms.Packets.PacketSend;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class SkyFactory {

	/**
	 * Sends the player a respawn packet of the environment's dimension, keeping their difficulty,
	 * world type and game mode, so the client draws that sky; then puts them back where they stand.
	 */
	public static void changeEnvironment(Player player, World.Environment environment) {
		ClassHelper difficulty = new ClassHelper("EnumDifficulty", ClassType.NMS);
		ClassHelper worldType = new ClassHelper("WorldType", ClassType.NMS);
		ClassHelper gameMode = new ClassHelper("EnumGamemode", ClassType.NMS);
		ClassHelper packetClass = new ClassHelper("PacketPlayOutRespawn", ClassType.NMS);
		try {
			// The four arguments are dimension id, difficulty, world type and game mode.
			// environment.getId() gives −1 for the Nether and 1 for the End.
			Object packet = packetClass.getConstructHelper(4).constructObject(environment.getId(),
					difficulty.getMethodHelper("getById", int.class).invokeStaticMethod(player.getWorld().getDifficulty().getValue()),
					worldType.getMethodHelper("getType", String.class).invokeStaticMethod(player.getWorld().getWorldType().getName()),
					gameMode.getMethodHelper("getById", int.class).invokeStaticMethod(player.getGameMode().getValue()));
			PacketSend.sendPacket(new Player[] { player }, packet);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Teleporting to the current location gives the client its position back after the respawn
		// packet. The location and world stay the same.
		player.teleport(player.getLocation());
	}
}
