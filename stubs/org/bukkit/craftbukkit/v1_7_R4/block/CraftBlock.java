/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftBlock implements Block {

	private final World world;
	private final int x, y, z;
	/**
	 * The type is held only here, starting as air; CraftBukkit reads and writes it in the world's
	 * chunk instead.
	 */
	private Material type = Material.AIR;

	public CraftBlock(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getZ() {
		return z;
	}

	@Override
	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	@Override
	public Material getType() {
		return type;
	}

	@Override
	public int getTypeId() {
		return type.getId();
	}

	@Override
	public void setType(Material type) {
		this.type = type;
	}
}
