/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CraftItemStack {

	/**
	 * The server's copy of the stack; air has none.
	 */
	public static net.minecraft.server.v1_7_R4.ItemStack asNMSCopy(ItemStack original) {
		if (original == null || original.getType() == Material.AIR)
			return null;
		return new net.minecraft.server.v1_7_R4.ItemStack(original.getType().getId(), original.getAmount(), original.getDurability());
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_7_R4.ItemStack original) {
		if (original == null)
			return new ItemStack(Material.AIR);
		return new ItemStack(Material.getMaterial(original.id), original.count, (short) original.data);
	}
}
