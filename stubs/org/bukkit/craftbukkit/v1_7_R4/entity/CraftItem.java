/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.Entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {

	private ItemStack stack;

	public CraftItem(ItemStack stack, Location location) {
		super(new Entity(), EntityType.DROPPED_ITEM, location);
		this.stack = stack;
	}

	@Override
	public ItemStack getItemStack() {
		return stack;
	}

	@Override
	public void setItemStack(ItemStack stack) {
		this.stack = stack;
	}
}
