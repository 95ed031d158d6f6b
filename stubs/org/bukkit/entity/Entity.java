/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;

public interface Entity extends Metadatable {

	EntityType getType();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);
}
