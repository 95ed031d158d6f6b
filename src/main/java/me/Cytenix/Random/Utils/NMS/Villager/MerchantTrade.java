/*
 * Holds one trade as three Bukkit item stacks plus a use limit, and converts it to and from the
 * server's MerchantRecipe by reflection. toMerchantRecipe passes the items in first, second, third
 * order to a three-argument constructor and then sets maxUses, while toMerchantTrade reads the
 * same three items and the limit back into a new instance.
 */
package me.Cytenix.Random.Utils.NMS.Villager;

import me.Cytenix.Random.Utils.Reflection.ClassGetter;
import me.Cytenix.Random.Utils.Reflection.CommonUtils;
import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.ConstructHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class MerchantTrade extends ClassGetter {

	private ItemStack firstItem;
	private ItemStack secondItem;
	private ItemStack thirdItem;
	private int maxUses;

	public MerchantTrade(ItemStack first, ItemStack second, ItemStack third, int maxUses) {
		setFirstItem(first);
		setSecondItem(second);
		setThirdItem(third);
		setMaxUses(maxUses);
	}

	/**
	 * The missing second item is stored as AIR rather than null, and hasSecondItem treats AIR the
	 * same as null.
	 */
	public MerchantTrade(ItemStack first, ItemStack third, int maxUses) {
		setFirstItem(first);
		setSecondItem(new ItemStack(Material.AIR));
		setThirdItem(third);
		setMaxUses(maxUses);
	}

	public ItemStack getSecondItem() {
		return secondItem;
	}
	
	public boolean hasSecondItem() {
		if(getSecondItem() != null && getSecondItem().getType() != Material.AIR) {
			return true;
		}
		return false;
	}

	public void setSecondItem(ItemStack secondItem) {
		this.secondItem = secondItem;
	}

	public ItemStack getFirstItem() {
		return firstItem;
	}

	public void setFirstItem(ItemStack firstItem) {
		this.firstItem = firstItem;
	}

	public ItemStack getThirdItem() {
		return thirdItem;
	}

	public void setThirdItem(ItemStack thirdItem) {
		this.thirdItem = thirdItem;
	}

	public int getMaxUses() {
		return maxUses;
	}

	public void setMaxUses(int maxUses) {
		this.maxUses = maxUses;
	}

	/**
	 * The order matters: it is the argument order for the MerchantRecipe constructor used in
	 * toMerchantRecipe.
	 */
	public Object[] getOrderedNmsArray() {
		return new Object[] { CommonUtils.toNmsItemstack(getFirstItem()), CommonUtils.toNmsItemstack(getSecondItem()),
				CommonUtils.toNmsItemstack(getThirdItem()) };
	}

	public Object toMerchantRecipe() {
		ClassHelper classHelper = new ClassHelper("MerchantRecipe", ClassType.NMS);
		ConstructHelper constructHelper = classHelper.getConstructHelper(3);

		Object merchantRecipe = null;
		try {
			// If construction throws, the error is only printed and merchantRecipe stays null.
			merchantRecipe = constructHelper.constructObject(getOrderedNmsArray());
		} catch (Exception e) {
			e.printStackTrace();
		}

		VillagerUtils.setMaxUses(merchantRecipe, getMaxUses());

		return merchantRecipe;
	}

	public static MerchantTrade toMerchantTrade(Object merchantRecipe) {

		ItemStack first = null, second = null, third = null;
		int maxUses = 0;

		// A failure part way leaves the later values at null or 0, and a MerchantTrade is still
		// built from them; e.g. if reading item 2 throws, second, third and maxUses stay null,
		// null and 0.
		try {
			first = VillagerUtils.getBuyItem(merchantRecipe, 1);
			second = VillagerUtils.getBuyItem(merchantRecipe, 2);
			third = VillagerUtils.getBuyItem(merchantRecipe, 3);
			maxUses = VillagerUtils.getMaxUses(merchantRecipe);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return new MerchantTrade(first, second, third, maxUses);
	}

	/**
	 * All four parts must match: items by ItemStack.equals and the limit exactly.
	 */
	public boolean compare(MerchantTrade trade) {
		if (getFirstItem().equals(trade.getFirstItem()) && getSecondItem().equals(trade.getSecondItem())
				&& getThirdItem().equals(trade.getThirdItem()) && getMaxUses() == trade.getMaxUses()) {
			return true;
		}
		return false;
	}
}
