/*
 * Calls the villager trade code the way another plug-in would, on a CraftVillager and a
 * CraftPlayer made fresh before each test. Offer edits go through a TradeFactory, and the result
 * is read back with a new TradeFactory built after executeChanges or clearMerchantRecipeList. The
 * fake merchant tests check two things. Both FakeMerchantFactory classes must give a FakeMerchant
 * that holds the player's handle and the chosen trades. Using a recipe on one must count a use and
 * call one TradeEvent, which the server's plugin manager records.
 */
package me.Cytenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;
import me.Cytenix.Random.Utils.NMS.Villager.TradeEvent;
import me.Cytenix.Random.Utils.NMS.Villager.TradeFactory;
import me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant.FakeMerchant;
import me.Cytenix.Random.Utils.NMS.Villager.FakeMerchant.FakeMerchantFactory;

import net.minecraft.server.v1_7_R4.EntityVillager;
import net.minecraft.server.v1_7_R4.IMerchant;
import net.minecraft.server.v1_7_R4.MerchantRecipe;
import net.minecraft.server.v1_7_R4.MerchantRecipeList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftVillager;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/**
 * Villager trades and fake merchants, called as another plug-in calls them.
 */
public class VillagerTradeTest {

	private CraftServer server;
	private CraftPlayer player;
	private CraftVillager villager;

	@Before
	public void setUp() throws Exception {
		// The server is kept so the last test can read the events the plugin manager recorded.
		server = Host.start();
		World world = Host.world();
		player = Host.player(world, 0);
		villager = new CraftVillager(new EntityVillager(), new Location(world, 1, 64, 0));
	}

	private static MerchantTrade trade(int emeralds, Material sold, int maxUses) {
		return new MerchantTrade(new ItemStack(Material.EMERALD, emeralds), new ItemStack(Material.BOOK), new ItemStack(sold), maxUses);
	}

	/**
	 * MerchantTrade.compare compares the two trades' contents, so copies rebuilt by this helper
	 * can match trades read back from the villager.
	 */
	private static void assertTrade(MerchantTrade expected, MerchantTrade actual) {
		assertTrue(expected.compare(actual));
	}

	@Test
	public void tradeFactoryReadsChangesAndWritesBackTheVillagersOffers() {
		// Puts an offer straight into the villager's own recipe list through its handle, so the
		// factory has an existing offer to read.
		villager.getHandle().getOffers(null).add((MerchantRecipe) trade(2, Material.DIAMOND, 5).toMerchantRecipe());
		TradeFactory factory = new TradeFactory(villager);
		assertTrade(trade(2, Material.DIAMOND, 5), factory.getMerchantOffer(0));

		// Made without a second item; reading it back must give an AIR second item.
		MerchantTrade withoutSecond = new MerchantTrade(new ItemStack(Material.EMERALD, 3), new ItemStack(Material.ENCHANTED_BOOK), 4);
		factory.addOffers(trade(1, Material.BOOK, 2), withoutSecond);
		factory.setSingleOffer(trade(9, Material.DIAMOND, 1), 0);
		// Traced: the list starts as [2 em→diamond]. The adds make it [2 em→diamond, 1 em→book,
		// withoutSecond]. Setting index 0 replaces the first. The read-back result shows that
		// index 99, past the end, appends. Removing index 1 drops the book trade, leaving [9
		// em→diamond, withoutSecond, 4 em→emerald].
		factory.setSingleOffer(trade(4, Material.EMERALD, 6), 99);
		factory.removeOffer(1);
		factory.executeChanges();

		MerchantTrade[] trades = new TradeFactory(villager).getAllTrades();
		assertEquals(3, trades.length);
		assertTrade(trade(9, Material.DIAMOND, 1), trades[0]);
		assertTrade(withoutSecond, trades[1]);
		assertEquals(Material.AIR, trades[1].getSecondItem().getType());
		assertTrade(trade(4, Material.EMERALD, 6), trades[2]);
	}

	@Test
	public void outOfRangeReadsAndNoOffersGiveNullAndClearEmpties() {
		TradeFactory factory = new TradeFactory(villager);
		// A villager with no offers gives null, not an empty array.
		assertNull(factory.getAllTrades());
		factory.addOffers(trade(2, Material.DIAMOND, 5));
		factory.executeChanges();
		// With one offer, index 1 is out of range, and both reads give null instead of throwing.
		assertNull(factory.getMerchantOffer(1));
		assertNull(factory.getNMSOffer(1));
		// Removing at an index out of range leaves the single offer in place.
		factory.removeOffer(1);
		assertEquals(1, new TradeFactory(villager).getAllTrades().length);

		// The read that follows shows the clear reaches the villager without executeChanges.
		factory.clearMerchantRecipeList();
		assertNull(new TradeFactory(villager).getAllTrades());
	}

	@Test
	public void fakeMerchantHoldsTheTradesForThePlayer() {
		// Both factory classes get the same argument and the same trades. Each result must be the
		// FakeMerchant imported above.
		for (Object merchant : new Object[] { new FakeMerchantFactory("R4").createFakeMerchant(player, trades()),
				new me.Cytenix.SK.Utils.Nms.Villager.FakeMerchant.FakeMerchantFactory("R4").createFakeMerchant(player, trades()) }) {
			assertTrue(merchant instanceof FakeMerchant);
			IMerchant imerchant = (IMerchant) merchant;
			// b() must return the player's own handle, the same object.
			assertSame(player.getHandle(), imerchant.b());
			MerchantRecipeList offers = imerchant.getOffers(null);
			// Of the four trades given, two remain: the 1-emerald diamond trade replaces the
			// 2-emerald one, and the 4-emerald one is dropped.
			assertEquals(2, offers.size());
			// The cheaper diamond trade takes index 0, the slot of the first diamond trade, so the
			// book trade stays second.
			assertTrade(trade(1, Material.DIAMOND, 3), MerchantTrade.toMerchantTrade(offers.get(0)));
			assertTrade(trade(2, Material.BOOK, 8), MerchantTrade.toMerchantTrade(offers.get(1)));
		}
	}

	/**
	 * A diamond for 2 emeralds, replaced by a cheaper one; a dearer one is dropped.
	 */
	private static MerchantTrade[] trades() {
		return new MerchantTrade[] { trade(2, Material.DIAMOND, 5), trade(2, Material.BOOK, 8), trade(1, Material.DIAMOND, 3), trade(4, Material.DIAMOND, 1) };
	}

	@Test
	public void aTradeUsedAtAFakeMerchantCountsAndIsCalledAsATradeEvent() {
		IMerchant merchant = (IMerchant) new FakeMerchantFactory("R4").createFakeMerchant(player, trade(2, Material.DIAMOND, 5));
		MerchantRecipe recipe = merchant.getOffers(null).get(0);
		List<Event> called = server.getPluginManager().getCalledEvents();
		// Cleared right before the use, so events recorded earlier are not counted.
		called.clear();
		// a(recipe) is how the merchant is told the recipe was used. It must count one use and
		// call exactly one event.
		merchant.a(recipe);
		assertEquals(1, recipe.getUses());
		assertEquals(1, called.size());
		// The only recorded event must be a TradeEvent. Otherwise the cast fails.
		TradeEvent event = (TradeEvent) called.get(0);
		assertSame(player, event.getPlayer());
		// The event's trade must have the same contents as the recipe that was used.
		assertTrade(trade(2, Material.DIAMOND, 5), event.getTrade());
	}
}
