/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * A player, in the players of the world where they stand.
 */
public class CraftPlayer extends CraftEntity implements Player {

	private final String name;
	private final GameMode gameMode;
	private double health = 20;

	public CraftPlayer(EntityPlayer entity, String name, GameMode gameMode, Location location) {
		super(entity, EntityType.PLAYER, location);
		this.name = name;
		this.gameMode = gameMode;
		location.getWorld().getPlayers().add(this);
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public boolean isDead() {
		return health <= 0;
	}

	@Override
	public void setHealth(double health) {
		// No range check here; Bukkit rejects health below zero or above maximum.
		this.health = health;
	}

	@Override
	public boolean teleport(Location location) {
		getWorld().getPlayers().remove(this);
		location.getWorld().getPlayers().add(this);
		return super.teleport(location);
	}
}
