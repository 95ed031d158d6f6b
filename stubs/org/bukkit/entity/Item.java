/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/**
 * A dropped item.
 */
public interface Item extends Entity {

	ItemStack getItemStack();

	void setItemStack(ItemStack stack);
}
