package me.Cytenix.SK.Utils.Nms.Packets;

import me.Cytenix.Random.Utils.Reflection.CommonUtils;
import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Builds packets of the running server's version by reflection and sends them.
 */
public class PacketSend {

	/**
	 * Sends each watcher the entity animation packet of the player with the given animation id.
	 */
	public static void animation(Player player, Player[] watchers, int id) throws Exception {
		// The class is looked up by name in the running server's NMS package on every call.
		ClassHelper packetClass = new ClassHelper("PacketPlayOutAnimation", ClassType.NMS);
		// The two arguments are the player's NMS entity and the animation id.
		sendPacket(watchers, packetClass.getConstructHelper(2).constructObject(CommonUtils.getPlayerHandle(player), id));
	}

	/**
	 * Sends each watcher the block action packet at the block for its block type; for a chest,
	 * action 1 with param 1 opens the lid and param 0 closes it.
	 */
	public static void blockAction(Player[] watchers, Block block, int action, int param) throws Exception {
		ClassHelper nmsBlock = new ClassHelper("Block", ClassType.NMS);
		// The NMS block is found by the Bukkit type id, for example 54 for a chest and 130 for an
		// ender chest.
		Object type = nmsBlock.getMethodHelper("getById", int.class).invokeStaticMethod(block.getTypeId());
		ClassHelper packetClass = new ClassHelper("PacketPlayOutBlockAction", ClassType.NMS);
		// The six arguments are x, y, z, the NMS block, action and param.
		sendPacket(watchers, packetClass.getConstructHelper(6).constructObject(block.getX(), block.getY(), block.getZ(), type, action, param));
	}

	/**
	 * Has the player's own connection handle the client command, as if the client had sent it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void clientCommand(Player player, String command) throws Exception {
		ClassHelper enumClientCommand = new ClassHelper("EnumClientCommand", ClassType.NMS);
		ClassHelper packetClass = new ClassHelper("PacketPlayInClientCommand", ClassType.NMS);
		ClassHelper playerConnection = new ClassHelper("PlayerConnection", ClassType.NMS);
		// command must be the exact name of an EnumClientCommand constant, or Enum.valueOf throws
		// IllegalArgumentException. The raw Class is needed because the fetched class has no
		// static enum type.
		Object packet = packetClass.getConstructHelper(1).constructObject(Enum.valueOf((Class) enumClientCommand.getFetchedClass(), command));
		Object connection = CommonUtils.getPlayerConnection(CommonUtils.getPlayerHandle(player));
		// Looking "a" up by the packet class picks the overload for this packet. It runs on the
		// player's own connection, as for a packet received from the client.
		playerConnection.getMethodHelper("a", packetClass.getFetchedClass()).invokeMethod(connection, packet);
	}

	/**
	 * Every player gets the same packet object. An empty array sends nothing.
	 */
	public static void sendPacket(Player[] players, Object packet) {
		for (Player p : players) {
			CommonUtils.sendPacket(CommonUtils.getPlayerConnection(CommonUtils.getPlayerHandle(p)), packet);
		}
	}
}
