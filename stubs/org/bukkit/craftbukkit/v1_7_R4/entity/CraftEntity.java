/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

/**
 * An entity of a world, over its server entity.
 */
public class CraftEntity implements Entity {

	protected final net.minecraft.server.v1_7_R4.Entity entity;
	private final EntityType type;
	private Location location;
	private final Map<String, MetadataValue> metadata = new HashMap<>();

	public CraftEntity(net.minecraft.server.v1_7_R4.Entity entity, EntityType type, Location location) {
		this.entity = entity;
		this.type = type;
		this.location = location;
		entity.bukkitEntity = this;
	}

	public net.minecraft.server.v1_7_R4.Entity getHandle() {
		return entity;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	/**
	 * One value is kept per key, so a second plugin's value replaces the first; Bukkit keeps one
	 * value per plugin under each key.
	 */
	@Override
	public void setMetadata(String key, MetadataValue value) {
		metadata.put(key, value);
	}

	@Override
	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	@Override
	public void removeMetadata(String key, Plugin owningPlugin) {
		if (hasMetadata(key) && metadata.get(key).getOwningPlugin() == owningPlugin)
			metadata.remove(key);
	}
}
