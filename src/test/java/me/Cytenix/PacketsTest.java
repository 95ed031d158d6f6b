/*
 * Tests the packet effects and the sleep condition by creating each one through Host.element with
 * literals, running it with a null event, and then reading the packets each player's connection
 * collected. Who receives a packet depends on the players' distances against the view distance of
 * 160 blocks and against each effect's own radius. sent(player) clears the player's list after
 * reading, so each assertion covers only what arrived since that player's previous read.
 */
package me.Cytenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.util.SimpleLiteral;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.Cytenix.Random.Utils.Enums.AnimationEnum;
import me.Cytenix.Random.Utils.Reflection.Helpers.ClassHelper;
import me.Cytenix.Random.Utils.Reflection.Helpers.Enum.ClassType;

import net.minecraft.server.v1_7_R4.Packet;
import net.minecraft.server.v1_7_R4.PacketPlayOutBlockBreakAnimation;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Test;

/**
 * The packet effects and the sleep condition, as a trigger runs them; what each player
 * was sent is read from their connection.
 */
public class PacketsTest {

	private World world;
	/** a stands at x 0, b at 100 and c at 200 of one world; d in another world. */
	private CraftPlayer a, b, c, d;

	@Before
	public void setUp() throws Exception {
		Host.start();
		world = Host.world();
		a = Host.player(world, 0);
		b = Host.player(world, 100);
		c = Host.player(world, 200);
		d = Host.player(Host.world(), 0);
	}

	@SafeVarargs
	private static <T> SimpleLiteral<T> lit(T... values) {
		return new SimpleLiteral<>(values);
	}

	/**
	 * The effects under test run with a null event; a refused init returns null, so the run call
	 * then throws and fails the test.
	 */
	private static void run(String pattern, int matchedPattern, SimpleLiteral<?>... exprs) throws Exception {
		Effect effect = Host.element(pattern, matchedPattern, exprs);
		effect.run(null);
	}

	/**
	 * What the player was sent since the last call, each packet as its name and values.
	 */
	private static List<String> sent(CraftPlayer player) throws IllegalAccessException {
		List<String> result = new ArrayList<>();
		for (Packet packet : Host.sent(player)) {
			// A packet reads as its class name without the PacketPlayOut prefix, followed by each
			// public field's value, for example "BlockAction 0 64 5 Block{54} 1 1".
			StringBuilder text = new StringBuilder(packet.getClass().getSimpleName().replace("PacketPlayOut", ""));
			for (Field field : packet.getClass().getFields())
				text.append(' ').append(field.get(packet));
			result.add(text.toString());
		}
		// Clearing makes the reads incremental: a second call straight after returns an empty
		// list.
		Host.sent(player).clear();
		return result;
	}

	private static List<String> none() {
		return Collections.emptyList();
	}

	private static List<String> animation(CraftPlayer player, int id) {
		// This builds the text that sent() gives for an animation packet, the animated player's
		// entity id followed by the animation id.
		return Arrays.asList("Animation " + player.getHandle().getId() + " " + id);
	}

	@Test
	public void animationGoesToTheWatchersOrToThePlayersInViewDistance() throws Exception {
		run("(create|show) %animation% [animation] (on|to) %players% for %players%", 0, lit(AnimationEnum.DAMAGE), lit(a, b), lit(c));
		// c receives one packet per animated player, a and b, each carrying DAMAGE's id 1; a is
		// only animated, so it receives nothing.
		assertEquals(Arrays.asList("Animation " + a.getHandle().getId() + " 1", "Animation " + b.getHandle().getId() + " 1"), sent(c));
		assertEquals(none(), sent(a));

		// view distance 10 chunks: 160 blocks
		run("(create|show) %animation% [animation] (on|to) %player%", 1, lit(AnimationEnum.CROUCH), lit(a));
		// Pattern 1 broadcasts within view distance: a at 0 and b at 100 are within 160 blocks of
		// a, while c at 200 is not. a also sees its own CROUCH, id 104.
		assertEquals(animation(a, 104), sent(a));
		assertEquals(animation(a, 104), sent(b));
		assertEquals(none(), sent(c));

		// Pattern 2 is the same broadcast with the animated player left out.
		run("(create|show) %animation% [animation] (on|to) %player% but exclude self", 2, lit(AnimationEnum.SWING_ARM), lit(a));
		assertEquals(none(), sent(a));
		assertEquals(animation(a, 0), sent(b));
	}

	@Test
	public void chestOpensAndClosesForThePlayersWithin150BlocksOrTheGivenOnes() throws Exception {
		Block chest = world.getBlockAt(0, 64, 5);
		chest.setType(Material.CHEST);
		run("make the %block% (appear|look) open", 0, lit(chest));
		// Pattern 0 reaches players within 150 blocks: a is 5 blocks away and b about 100, while
		// c, about 200 away, is skipped. Block 54 with action 1 and param 1 opens the lid.
		assertEquals(Arrays.asList("BlockAction 0 64 5 Block{54} 1 1"), sent(a));
		assertEquals(Arrays.asList("BlockAction 0 64 5 Block{54} 1 1"), sent(b));
		assertEquals(none(), sent(c));

		// Param 0 closes the lid, sent to the same nearby players.
		run("play chest close animation (at|on) %block%", 3, lit(chest));
		assertEquals(Arrays.asList("BlockAction 0 64 5 Block{54} 1 0"), sent(a));
		assertEquals(Arrays.asList("BlockAction 0 64 5 Block{54} 1 0"), sent(b));

		chest.setType(Material.ENDER_CHEST);
		// Given players receive the packet whatever their distance; an ender chest, block 130,
		// works as well.
		run("play chest open animation at %block% for %players%", 5, lit(chest), lit(c));
		run("make the %block% (appear|look) closed for %players%", 6, lit(chest), lit(c));
		assertEquals(Arrays.asList("BlockAction 0 64 5 Block{130} 1 1", "BlockAction 0 64 5 Block{130} 1 0"), sent(c));
		assertEquals(none(), sent(a));

		// For any block other than the two chests nothing is sent, with or without given players.
		chest.setType(Material.STONE);
		run("make the %block% (appear|look) open", 0, lit(chest));
		run("make the %block% (appear|look) open for %players%", 4, lit(chest), lit(c));
		assertEquals(none(), sent(a));
		assertEquals(none(), sent(c));
	}

	@Test
	public void blockBreakStageGoesToThePlayersWithin50BlocksOrTheGivenOnes() throws Exception {
		Block block = world.getBlockAt(0, 64, 5);
		// Pattern 1 uses a 50 block radius: a at 5 blocks receives the packet, b at about 100 does
		// not.
		run("show block break [animation] stage %number% at %block%", 1, lit(3), lit(block));
		assertEquals(1, sent(a).size());
		assertEquals(none(), sent(b));
		run("show stacking block break [animation] stage %number% at %block%", 2, lit(4), lit(block));
		assertEquals(1, sent(a).size());

		for (Number stage : new Number[] { 0, 10, 10.7, 11, -1 })
			run("show block break [animation] stage %number% at %block% for %players%", 0, lit(stage), lit(block), lit(c));
		// Of the stages 0, 10, 10.7, 11 and -1, three packets arrive: 10.7 is cut to 10 by
		// intValue, while 11 and -1 are dropped, so stages outside 0 to 10 send nothing.
		List<Packet> sent = Host.sent(c);
		assertEquals(3, sent.size());
		assertEquals(0, ((PacketPlayOutBlockBreakAnimation) sent.get(0)).stage);
		assertEquals(10, ((PacketPlayOutBlockBreakAnimation) sent.get(2)).stage);
		// The packet's coordinates are copied from the block, so z is 5.
		assertEquals(5, ((PacketPlayOutBlockBreakAnimation) sent.get(0)).z);
	}

	@Test
	public void onlyTheStackingPatternsAddACrackOfTheirOwn() throws Exception {
		Block block = world.getBlockAt(0, 64, 5);
		// The patterns run as 0, 0, 3, 3, all at stage 2 and all to c.
		for (int pattern : new int[] { 0, 0, 3, 3 }) {
			String stacking = pattern == 3 ? "stacking " : "";
			run("show " + stacking + "block break [animation] stage %number% at %block% for %players%", pattern, lit(2), lit(block), lit(c));
		}
		List<Packet> sent = Host.sent(c);
		// Non-stacking packets share a breaker id derived from the block's coordinates, while each
		// stacking packet has its own id, differing from the other stacking one and from the
		// block's id.
		assertEquals(breaker(sent, 0), breaker(sent, 1));
		assertNotEquals(breaker(sent, 2), breaker(sent, 3));
		assertNotEquals(breaker(sent, 0), breaker(sent, 2));
	}

	private static int breaker(List<Packet> sent, int i) {
		return ((PacketPlayOutBlockBreakAnimation) sent.get(i)).breakerId;
	}

	@Test
	public void skyChangesToTheEnvironmentsDimensionAndThePlayerStays() throws Exception {
		world.setDifficulty(Difficulty.HARD);
		Location where = a.getLocation();
		run("change (sky|environment) of %players% to %environment%", 0, lit(a, b), lit(World.Environment.NETHER));
		// The dimension comes from the environment, with NETHER as -1 and THE_END as 1, the
		// difficulty HARD from the world, the world type name "default", and SURVIVAL from the
		// player's game mode.
		assertEquals(Arrays.asList("Respawn -1 HARD default SURVIVAL"), sent(a));
		assertEquals(Arrays.asList("Respawn -1 HARD default SURVIVAL"), sent(b));
		assertEquals(none(), sent(c));
		// The teleport back keeps the same Location object, and a stays in the world.
		assertSame(where, a.getLocation());
		assertTrue(world.getPlayers().contains(a));
		run("change (sky|environment) of %players% to %environment%", 0, lit(a), lit(World.Environment.THE_END));
		assertEquals(Arrays.asList("Respawn 1 HARD default SURVIVAL"), sent(a));
	}

	@Test
	public void forceRespawnBringsADeadPlayerBack() throws Exception {
		a.setHealth(0);
		b.setHealth(0);
		run("force respawn %players%", 0, lit(a));
		assertFalse(a.isDead());
		// Each pattern respawns only the players it is given: b stays dead until its own call.
		assertTrue(b.isDead());
		run("force [the] %players% to respawn", 1, lit(b));
		assertFalse(b.isDead());
	}

	@Test
	public void sleepShowsTheBedToTheSleepersWorldUntilWakeUp() throws Exception {
		Block bed = world.getBlockAt(2, 64, 2);
		run("make %player% sleep at %block%", 0, lit(a), lit(bed));
		// The bed packet reaches every player of a's world whatever the distance, a included, so c
		// at 200 receives it and d, in another world, does not.
		List<String> bedPacket = Arrays.asList("Bed " + a.getHandle().getId() + " 2 64 2");
		for (CraftPlayer viewer : new CraftPlayer[] { a, b, c })
			assertEquals(bedPacket, sent(viewer));
		assertEquals(none(), sent(d));
		assertTrue(inSleepAnimation(0, a));
		assertFalse(inSleepAnimation(0, b));
		// Pattern 1 is the negated form, so it is true for b, who is not sleeping.
		assertTrue(inSleepAnimation(1, b));

		// no wake up animation is shown while the player sleeps
		run("(create|show) %animation% [animation] (on|to) %player%", 1, lit(AnimationEnum.WAKEUP), lit(a));
		// Neither WAKEUP broadcast arrives while a is marked sleeping: b receives nothing, and a's
		// next read shows only the wake-up packet.
		run("(create|show) %animation% [animation] (on|to) %players% for %players%", 0, lit(AnimationEnum.WAKEUP), lit(a), lit(b));
		assertEquals(none(), sent(b));

		run("wake up %player%", 0, lit(a));
		// Waking sends WAKEUP, id 2, to a, b and c alike and clears the mark.
		for (CraftPlayer viewer : new CraftPlayer[] { a, b, c })
			assertEquals(animation(a, 2), sent(viewer));
		assertFalse(inSleepAnimation(0, a));
	}

	@Test
	public void methodLookupsOfOneNameAndArityKeepTheirOwnOverload() {
		ClassHelper math = new ClassHelper(Math.class, ClassType.UNKNOWN);
		// Both lookups share a name and one parameter, so each must resolve by its parameter type:
		// int abs gives 2 and double abs gives 2.5.
		assertEquals(2, math.getMethodHelper("abs", int.class).invokeStaticMethod(-2));
		assertEquals(2.5, math.getMethodHelper("abs", double.class).invokeStaticMethod(-2.5));
	}

	private static boolean inSleepAnimation(int matchedPattern, CraftPlayer player) throws Exception {
		Condition condition = Host.element("%players% (is|are) in sleep[ing] animation", matchedPattern, lit(player));
		// The condition is checked with a null event.
		return condition.check(null);
	}
}
