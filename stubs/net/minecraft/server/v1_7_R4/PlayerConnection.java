/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * A player's connection: it keeps what the player was sent.
 */
public class PlayerConnection {

	public final EntityPlayer player;
	private final List<Packet> sent = new ArrayList<>();

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}

	public List<Packet> getSentPackets() {
		return sent;
	}

	/**
	 * Handles a client command as the client's own: a respawn brings a dead player back.
	 */
	public void a(PacketPlayInClientCommand packet) {
		Player bukkitPlayer = (Player) player.getBukkitEntity();
		if (packet.command == EnumClientCommand.PERFORM_RESPAWN && bukkitPlayer.isDead())
			bukkitPlayer.setHealth(20);
	}
}
