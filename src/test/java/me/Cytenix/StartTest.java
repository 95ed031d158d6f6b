/*
 * Checks that enabling the add-on through Host.start registers seven Skript types under their code
 * names, a comparison for trades, and exactly the expected syntax classes. The registration lists
 * are compared as class lists sorted by name, so the order Skript keeps does not matter, but a
 * missing, extra or repeated element fails the test.
 */
package me.Cytenix;

import static org.junit.Assert.assertEquals;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.Comparator.Relation;
import ch.njol.skript.lang.SyntaxElementInfo;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.Comparators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import me.Cytenix.Random.SK.Features.FISK.EventFishingState;
import me.Cytenix.Random.SK.Features.FISK.ExprBiteChance;
import me.Cytenix.Random.SK.Features.FISK.ExprCatch;
import me.Cytenix.Random.SK.Features.FISK.ExprHook;
import me.Cytenix.Random.SK.Features.FISK.ExprState;
import me.Cytenix.Random.Utils.Enums.AgeEnum;
import me.Cytenix.Random.Utils.Enums.AnimationEnum;
import me.Cytenix.Random.Utils.Enums.StatisticEnum;
import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;
import me.Cytenix.SK.Packets.CondIsInSleepAnimation;
import me.Cytenix.SK.Packets.EffAnimation;
import me.Cytenix.SK.Packets.EffBlockAction;
import me.Cytenix.SK.Packets.EffBlockBreakAnimation;
import me.Cytenix.SK.Packets.EffEnvironment;
import me.Cytenix.SK.Packets.EffRespawn;
import me.Cytenix.SK.Packets.EffSleep;
import me.Cytenix.SK.Packets.EffWakeUp;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/**
 * The server enables the add-on from plugin.yml, and it registers all its syntax with Skript.
 */
public class StartTest {

	@Test
	public void enablingRegistersEveryTypeComparatorAndSyntaxElement() throws Exception {
		Host.start();
		Class<?>[] types = { AgeEnum.class, AnimationEnum.class, EntityType.class, PlayerFishEvent.State.class, World.Environment.class,
				StatisticEnum.class, MerchantTrade.class };
		String[] codeNames = { "age", "animation", "etype", "state", "environment", "statistic", "trade" };
		// Each code name must map to the class at the same index; getC returns the class the type
		// was registered for.
		for (int i = 0; i < types.length; i++)
			assertEquals(types[i], Classes.getClassInfo(codeNames[i]).getC());
		MerchantTrade trade = new MerchantTrade(new ItemStack(Material.EMERALD), new ItemStack(Material.BOOK), 3);
		// The comparison goes through Skript's Comparators rather than a direct call, so it checks
		// what Skript itself answers for two equal trades.
		assertEquals(Relation.EQUAL, Comparators.compare(trade, trade));

		// The expected lists hold exactly one event, four expressions, one condition and seven
		// effects, written in alphabetical order.
		assertEquals(Arrays.asList(EventFishingState.class), classes(Skript.getEvents()));
		assertEquals(Arrays.asList(ExprBiteChance.class, ExprCatch.class, ExprHook.class, ExprState.class), classes(Skript.getExpressions()));
		assertEquals(Arrays.asList(CondIsInSleepAnimation.class), classes(Skript.getConditions()));
		assertEquals(Arrays.asList(EffAnimation.class, EffBlockAction.class, EffBlockBreakAnimation.class, EffEnvironment.class, EffRespawn.class,
				EffSleep.class, EffWakeUp.class), classes(Skript.getEffects()));
	}

	private static List<Class<?>> classes(List<SyntaxElementInfo<?>> infos) {
		List<Class<?>> classes = new ArrayList<>();
		for (SyntaxElementInfo<?> info : infos)
			classes.add(info.c);
		// Sorting by fully qualified name gives a fixed order to compare with the alphabetical
		// lists above.
		classes.sort(Comparator.comparing(Class::getName));
		return classes;
	}
}
