package me.Cytenix;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.util.Kleenean;

import java.io.File;
import java.util.List;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.Packet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;

/**
 * Test helper: the stand-in server with the add-on enabled from its plugin.yml, once for all tests.
 */
public final class Host {

	private static CraftServer server;

	public static synchronized CraftServer start() throws Exception {
		// The null check and synchronized make the server be set and the add-on enabled once per
		// JVM, because Bukkit.setServer cannot be called twice.
		if (server == null) {
			server = new CraftServer(10);
			Bukkit.setServer(server);
			server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(new File("target/classes")));
		}
		return server;
	}

	public static World world() {
		// Each call returns a new, separate world, so players made in different worlds never see
		// each other's world-bound packets.
		return new CraftWorld(WorldType.NORMAL);
	}

	public static CraftPlayer player(World world, double x) {
		// Every player is named "player"; tests tell them apart by entity id.
		return new CraftPlayer(new EntityPlayer(), "player", GameMode.SURVIVAL, new Location(world, x, 64, 0));
	}

	/**
	 * The registered element with this pattern, as Skript's parser hands it the matched pattern's
	 * index and its expressions; null when it refuses them.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends SyntaxElement> T element(String pattern, int matchedPattern, Expression<?>... exprs) throws Exception {
		T element = (T) Skript.getSyntaxElement(pattern).c.newInstance();
		// A refusal comes back as null, so a test can assert on it.
		return element.init(exprs, matchedPattern, Kleenean.FALSE, null) ? element : null;
	}

	public static List<Packet> sent(CraftPlayer player) {
		// This is the connection's live list. Clearing it drops the record for later reads.
		return player.getHandle().playerConnection.getSentPackets();
	}
}
