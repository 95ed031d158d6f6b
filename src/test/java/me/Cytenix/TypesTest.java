/*
 * Checks the script types that the tests look up by code name. Each test takes the type's parser
 * from Classes and sends text through it: parse, parse in upper case, print, parse the printed
 * form again, and build a variable name. The age test also sends a value through the type's
 * serializer and back. The trade tests check how a trade prints and that the trade comparator
 * looks at the trade's contents. JUnit runs Host.start once, before any test reaches the
 * registries.
 */
package me.Cytenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ch.njol.skript.classes.Comparator.Relation;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.classes.Serializer;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.Comparators;

import me.Cytenix.Random.Utils.Enums.AgeEnum;
import me.Cytenix.Random.Utils.Enums.AnimationEnum;
import me.Cytenix.Random.Utils.Enums.StatisticEnum;
import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The types a script writes and prints, and the trade comparator.
 */
public class TypesTest {

	/**
	 * Runs once for the class, so every test shares the one started host.
	 */
	@BeforeClass
	public static void start() throws Exception {
		Host.start();
	}

	@SuppressWarnings("unchecked")
	private static Parser<Object> parser(String codeName) {
		// getClassInfo returns null for a code name that was never registered, so a missing type
		// fails here with a NullPointerException. The unchecked cast is needed because the parser
		// is typed as Parser of some supertype.
		return (Parser<Object>) Classes.getClassInfo(codeName).getParser();
	}

	/**
	 * The text parses to the value whatever its case, the value prints as printed and parses back,
	 * it has the variable name, and unknown text gives nothing.
	 */
	private static void assertType(String codeName, String text, Object value, String printed, String variableName) {
		Parser<Object> parser = parser(codeName);
		assertEquals(value, parser.parse(text, ParseContext.DEFAULT));
		// Upper case must give the same value, so parsing ignores case.
		assertEquals(value, parser.parse(text.toUpperCase(), ParseContext.DEFAULT));
		// Flags 0 asks for the plain printed form.
		assertEquals(printed, parser.toString(value, 0));
		assertEquals(value, parser.parse(printed, ParseContext.DEFAULT));
		assertEquals(variableName, parser.toVariableNameString(value));
		// Text such as "no such age" must give null, not an exception.
		assertNull(parser.parse("no such " + codeName, ParseContext.DEFAULT));
	}

	@Test
	public void age() throws Exception {
		assertType("age", "baby", AgeEnum.BABY, "baby", "age:baby");
		@SuppressWarnings("unchecked")
		Serializer<Object> serializer = (Serializer<Object>) Classes.getClassInfo("age").getSerializer();
		// Serializing and then deserializing the Fields must give back the very same constant.
		assertEquals(AgeEnum.BABY, serializer.deserialize(serializer.serialize(AgeEnum.BABY)));
	}

	@Test
	public void animationNeedsUnderscores() {
		// The variable name here uses the constant's name, SWING_ARM, while age uses the
		// lower-case text "age:baby".
		assertType("animation", "swing_arm", AnimationEnum.SWING_ARM, "swing_arm", "animation:SWING_ARM");
		// The form with a space fails to parse; only the underscore form is accepted.
		assertNull(parser("animation").parse("swing arm", ParseContext.DEFAULT));
	}

	@Test
	public void entityType() {
		// The printed text has a space where the constant has an underscore: "dropped item" maps
		// to DROPPED_ITEM.
		assertType("etype", "dropped item", EntityType.DROPPED_ITEM, "dropped item", "etype:DROPPED_ITEM");
	}

	@Test
	public void fishingState() {
		assertType("state", "caught fish", PlayerFishEvent.State.CAUGHT_FISH, "caught fish", "state:CAUGHT_FISH");
	}

	@Test
	public void environment() {
		assertType("environment", "the end", World.Environment.THE_END, "the end", "environment:THE_END");
	}

	@Test
	public void statistic() {
		assertType("statistic", "damage dealt", StatisticEnum.DAMAGE_DEALT, "damage dealt", "statistic:DAMAGE_DEALT");
	}

	private static MerchantTrade trade(int maxUses) {
		return new MerchantTrade(new ItemStack(Material.EMERALD, 2), new ItemStack(Material.BOOK), new ItemStack(Material.ENCHANTED_BOOK), maxUses);
	}

	@Test
	public void tradePrintsItsItemsAndMaxUses() {
		Parser<Object> parser = parser("trade");
		// Each item prints as its amount and material, and the two items paid are joined by "and".
		// The book and the enchanted book show as 1 because an ItemStack made without an amount
		// holds 1.
		assertEquals("2 emerald and 1 book for 1 enchanted book with 7 max uses", parser.toString(trade(7), 0));
		// The variable name joins the ItemStack text of all three items and the max uses,
		// separated by commas.
		assertEquals("merchantTrade:ItemStack{EMERALD x 2},ItemStack{BOOK x 1},ItemStack{ENCHANTED_BOOK x 1},7", parser.toVariableNameString(trade(7)));
		// Unlike the enum types, the printed trade does not parse back and gives null.
		assertNull(parser.parse("2 emerald and 1 book for 1 enchanted book with 7 max uses", ParseContext.DEFAULT));
	}

	@Test
	public void tradesCompareEqualOnlyWithTheSameItemsAndMaxUses() {
		// Comparators.compare uses the first comparator registered for both classes. Two separate
		// trades built the same way must be EQUAL, so the comparison is by contents.
		assertEquals(Relation.EQUAL, Comparators.compare(trade(7), trade(7)));
		assertEquals(Relation.NOT_EQUAL, Comparators.compare(trade(7), trade(8)));
		MerchantTrade other = trade(7);
		other.setSecondItem(new ItemStack(Material.DIAMOND));
		// Only the second item differs, and that alone is enough to make the trades NOT_EQUAL.
		assertEquals(Relation.NOT_EQUAL, Comparators.compare(trade(7), other));
	}
}
