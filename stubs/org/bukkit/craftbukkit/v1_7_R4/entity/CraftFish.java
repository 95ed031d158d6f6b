/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.Entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FishHook;

/**
 * A fishing hook.
 */
public class CraftFish extends CraftEntity implements FishHook {

	private double biteChance;

	public CraftFish(double biteChance, Location location) {
		super(new Entity(), EntityType.FISHING_HOOK, location);
		this.biteChance = biteChance;
	}

	@Override
	public double getBiteChance() {
		return biteChance;
	}

	@Override
	public void setBiteChance(double chance) {
		// No 0-to-1 check; CraftBukkit rejects chances outside it.
		biteChance = chance;
	}
}
