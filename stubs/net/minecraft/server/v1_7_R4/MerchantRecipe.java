/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

/**
 * A trade: two items bought, one sold, and how often it was and may be used.
 */
public class MerchantRecipe {

	private ItemStack buyingItem1;
	private ItemStack buyingItem2;
	private ItemStack sellingItem;
	private int uses;
	private int maxUses = 7;

	public MerchantRecipe(ItemStack buyingItem1, ItemStack buyingItem2, ItemStack sellingItem) {
		this.buyingItem1 = buyingItem1;
		this.buyingItem2 = buyingItem2;
		this.sellingItem = sellingItem;
	}

	public ItemStack getBuyItem1() {
		return buyingItem1;
	}

	public ItemStack getBuyItem2() {
		return buyingItem2;
	}

	public ItemStack getBuyItem3() {
		return sellingItem;
	}

	public int getUses() {
		return uses;
	}

	/**
	 * Whether the other recipe trades the same items.
	 */
	public boolean a(MerchantRecipe other) {
		return sameItem(buyingItem1, other.buyingItem1) && sameItem(buyingItem2, other.buyingItem2) && sameItem(sellingItem, other.sellingItem);
	}

	/**
	 * Whether the other recipe trades the same items for more.
	 */
	public boolean b(MerchantRecipe other) {
		return a(other) && (buyingItem1.count < other.buyingItem1.count || buyingItem2 != null && buyingItem2.count < other.buyingItem2.count);
	}

	/**
	 * Counts one use more.
	 */
	public void f() {
		uses++;
	}

	private static boolean sameItem(ItemStack a, ItemStack b) {
		return a == null ? b == null : b != null && a.id == b.id;
	}
}
