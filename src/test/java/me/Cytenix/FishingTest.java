/*
 * Tests the fishing event and the four fish expressions against PlayerFishEvents built from one
 * player, a hook with bite chance 0.2 and a raw fish item. Each test creates a fresh world,
 * player, hook and item, but all tests share the add-on that Host.start enables once. setUp makes
 * PlayerFishEvent the current event, which the expressions need to init; the last test swaps in a
 * trade event to see them refuse.
 */
package me.Cytenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer.ChangeMode;
import ch.njol.skript.lang.Literal;
import ch.njol.skript.lang.SkriptEvent;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.lang.util.SimpleLiteral;

import me.Cytenix.Random.Utils.NMS.Villager.TradeEvent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftFish;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftItem;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerFishEvent.State;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/**
 * The fishing event and expressions, in a trigger of a player fish event.
 */
public class FishingTest {

	private CraftPlayer player;
	private CraftFish hook;
	private CraftItem fish;

	@Before
	public void setUp() throws Exception {
		Host.start();
		World world = Host.world();
		player = Host.player(world, 0);
		hook = new CraftFish(0.2, new Location(world, 3, 62, 0));
		fish = new CraftItem(new ItemStack(Material.RAW_FISH), hook.getLocation());
		// This must run before any Host.element call, since the expressions check the current
		// event during init and Host.element returns null when they refuse.
		ScriptLoader.setCurrentEvent("fishing", PlayerFishEvent.class);
	}

	private PlayerFishEvent event(Entity caught, State state) {
		return new PlayerFishEvent(player, caught, hook, state);
	}

	@Test
	public void eventRunsOnlyForItsState() throws Exception {
		SkriptEvent on = (SkriptEvent) Skript.getSyntaxElement("[fishing] state of %state%").c.newInstance();
		assertTrue(on.init(new Literal<?>[] { new SimpleLiteral<>(State.CAUGHT_FISH) }, 0, null));
		assertTrue(on.check(event(fish, State.CAUGHT_FISH)));
		// A FISHING event with no catch fails, so the event matches only its own state.
		assertFalse(on.check(event(null, State.FISHING)));
	}

	@Test
	public void biteChanceIsReadSetAddedAndRemoved() throws Exception {
		PlayerFishEvent e = event(null, State.FISHING);
		SimpleExpression<Double> chance = Host.element("bite chance", 0);
		// The value is read directly from the hook's 0.2.
		assertEquals(0.2, chance.getSingle(e), 1e-9);
		chance.change(e, new Object[] { 0.6 }, ChangeMode.SET);
		chance.change(e, new Object[] { 0.3 }, ChangeMode.ADD);
		chance.change(e, new Object[] { 0.4 }, ChangeMode.REMOVE);
		// Trace: SET 0.6, then ADD 0.3 gives 0.9, then REMOVE 0.4 gives 0.5. It is asserted on the
		// hook itself, so each change writes through to it.
		assertEquals(0.5, hook.getBiteChance(), 1e-9);
		// A null result means DELETE is not accepted, so scripts cannot clear the chance.
		assertNull(chance.acceptChange(ChangeMode.DELETE));
	}

	@Test
	public void catchIsReadAndAnItemsStackIsReplaced() throws Exception {
		SimpleExpression<Entity> caught = Host.element("caught entity", 0);
		assertSame(fish, caught.getSingle(event(fish, State.CAUGHT_FISH)));
		// With no caught entity the expression yields an empty array, not an array holding null.
		assertEquals(0, caught.getAll(event(null, State.FAILED_ATTEMPT)).length);
		ItemStack diamond = new ItemStack(Material.DIAMOND);
		caught.change(event(fish, State.CAUGHT_FISH), new Object[] { diamond }, ChangeMode.SET);
		assertSame(diamond, fish.getItemStack());
		CraftPlayer other = Host.player(player.getWorld(), 2);
		// When the catch is a player rather than an item, the SET only has to run without
		// throwing; nothing is asserted about the player.
		caught.change(event(other, State.CAUGHT_ENTITY), new Object[] { diamond }, ChangeMode.SET);
		// ADD is refused; only SET changes the catch.
		assertNull(caught.acceptChange(ChangeMode.ADD));
	}

	@Test
	public void hookAndStateAreTheEvents() throws Exception {
		SimpleExpression<Entity> hookExpr = Host.element("[fishing] (hook|lure)", 0);
		SimpleExpression<State> state = Host.element("fishing state", 0);
		// The hook comes from the event whatever its state, here IN_GROUND with no catch.
		assertArrayEquals(new Entity[] { hook }, hookExpr.getAll(event(null, State.IN_GROUND)));
		assertSame(State.IN_GROUND, state.getSingle(event(null, State.IN_GROUND)));
	}

	@Test
	public void everyExpressionIsRefusedOutsideAFishEvent() throws Exception {
		ScriptLoader.setCurrentEvent("trade", TradeEvent.class);
		String[] patterns = { "bite chance", "caught entity", "[fishing] (hook|lure)", "fishing state" };
		String[] errors = { "bite chance", "caught", "fishing hook", "fishing state" };
		for (int i = 0; i < patterns.length; i++) {
			// Each refusal makes init return false, so Host.element gives null, and it leaves its
			// own error. The errors array lines up index by index with the patterns, and its
			// wording differs from the patterns, as in "caught" and "fishing hook".
			assertNull(patterns[i], Host.element(patterns[i], 0));
			assertEquals("Cannot use " + errors[i] + " expression outside of a player fish event", Skript.getLastError());
		}
	}
}
