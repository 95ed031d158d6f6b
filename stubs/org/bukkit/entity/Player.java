/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.entity;

import org.bukkit.GameMode;

public interface Player extends Entity {

	String getName();

	GameMode getGameMode();

	boolean isDead();

	void setHealth(double health);
}
