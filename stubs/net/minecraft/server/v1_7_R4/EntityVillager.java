/* Stand-in of the host: the Minecraft 1.7.10 server classes of CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package net.minecraft.server.v1_7_R4;

public class EntityVillager extends Entity {

	private MerchantRecipeList bu;
	private EntityHuman tradingPlayer;

	/**
	 * The villager's offers, made empty when it has none yet.
	 */
	public MerchantRecipeList getOffers(EntityHuman human) {
		// Starts empty here; the game itself fills a new villager's first offers.
		if (bu == null)
			bu = new MerchantRecipeList();
		return bu;
	}
}
