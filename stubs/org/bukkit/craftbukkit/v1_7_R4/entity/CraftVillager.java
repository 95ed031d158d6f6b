/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityVillager;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class CraftVillager extends CraftEntity implements Villager {

	public CraftVillager(EntityVillager entity, Location location) {
		super(entity, EntityType.VILLAGER, location);
	}

	@Override
	public EntityVillager getHandle() {
		return (EntityVillager) entity;
	}
}
