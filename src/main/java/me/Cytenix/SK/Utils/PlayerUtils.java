package me.Cytenix.SK.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class PlayerUtils {

	/**
	 * Returns the players of the world whose squared distance to centre is at most radiusSquared;
	 * player is left out when exclude is true, and may be null.
	 */
	public static Player[] getPlayersInRadius(Player player, Location centre, World world, boolean exclude, int radiusSquared) {
		List<Player> result = new ArrayList<Player>();
		for (Player p : world.getPlayers()) {
			// This compares by identity, so only this exact Player object is skipped.
			if (exclude && p == player)
				continue;
			// Comparing squares avoids a square root; 150 blocks is 22500. centre must be in this
			// world, because Bukkit's distanceSquared throws for locations in different worlds.
			if (p.getLocation().distanceSquared(centre) <= radiusSquared)
				result.add(p);
		}
		// When no player is in range, the result is an empty array, never null.
		return result.toArray(new Player[result.size()]);
	}
}
