/*
 * The example: it plays the host's part, on the stand-in server of stubs/. It starts the server
 * with a world, players, a chest, a bed and a villager, enables the add-on from its plugin.yml,
 * and runs some of its syntax elements as Skript runs a script's lines.
 */
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptEvent;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.ScriptLoader;
import ch.njol.util.Kleenean;

import java.io.File;
import java.lang.reflect.Field;

import me.Cytenix.Random.Utils.NMS.Villager.MerchantTrade;
import me.Cytenix.Random.Utils.NMS.Villager.TradeFactory;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.EntityVillager;
import net.minecraft.server.v1_7_R4.Packet;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftFish;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftItem;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftVillager;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

/**
 * Runs the add-on from a main method: it builds a server, world and players, enables the plugin,
 * and then creates registered syntax elements by pattern and runs them against a fish event,
 * printing the results and the packets each player received.
 */
public class RandomExample {

	/**
	 * Order matters: Bukkit.setServer runs before any plugin code reads Bukkit statics, and every
	 * Skript.getSyntaxElement lookup comes after enablePlugin, since the syntax is registered only
	 * when Main.onEnable loads the syntax classes.
	 */
	public static void main(String[] args) throws Exception {
		// The 10 is read by the tests as a view distance of 10 chunks, 160 blocks, which bounds
		// the broadcast effects.
		CraftServer server = new CraftServer(10);
		Bukkit.setServer(server);
		World world = new CraftWorld(WorldType.NORMAL);
		CraftPlayer alice = new CraftPlayer(new EntityPlayer(), "Alice", GameMode.SURVIVAL, new Location(world, 0, 64, 0));
		CraftPlayer bob = new CraftPlayer(new EntityPlayer(), "Bob", GameMode.CREATIVE, new Location(world, 30, 64, 0));
		Block chest = world.getBlockAt(5, 64, 5);
		chest.setType(Material.CHEST);
		Block bed = world.getBlockAt(2, 64, 2);
		bed.setType(Material.BED_BLOCK);
		CraftVillager villager = new CraftVillager(new EntityVillager(), new Location(world, 3, 64, 3));

		PluginManager plugins = server.getPluginManager();
		// The plugin folder defaults to target/classes, holding plugin.yml and the compiled
		// classes; the first program argument overrides it.
		plugins.enablePlugin(plugins.loadPlugin(new File(args.length > 0 ? args[0] : "target/classes")));
		// StartTest expects this to print 1 event, 4 expressions, 1 condition and 7 effects.
		System.out.println("Random enabled: " + Skript.getEvents().size() + " event, " + Skript.getExpressions().size() + " expressions, "
				+ Skript.getConditions().size() + " condition, " + Skript.getEffects().size() + " effects");

		// on fishing state of caught fish:
		ScriptLoader.setCurrentEvent("fishing state", PlayerFishEvent.class);
		// The current event set just above must come first: FishingTest shows that the fish
		// expressions refuse to init outside a player fish event. The event itself takes its state
		// as a literal, matched pattern 0 and no parse result.
		SkriptEvent on = (SkriptEvent) Skript.getSyntaxElement("[fishing] state of %state%").c.newInstance();
		on.init(new SimpleLiteral<?>[] { new SimpleLiteral<>(PlayerFishEvent.State.CAUGHT_FISH) }, 0, null);
		CraftItem fish = new CraftItem(new ItemStack(Material.RAW_FISH), new Location(world, 1, 64, 0));
		// The hook's 0.2 is its bite chance, as FishingTest reads it back.
		PlayerFishEvent event = new PlayerFishEvent(alice, fish, new CraftFish(0.2, fish.getLocation()), PlayerFishEvent.State.CAUGHT_FISH);
		// check compares the event's state with CAUGHT_FISH, so the body runs only because the
		// event was built with that state.
		if (on.check(event)) {
			// 	add 0.3 to bite chance, then set catch to a diamond
			SimpleExpression<?> biteChance = (SimpleExpression<?>) element("bite chance", 0);
			// ADD puts 0.3 on the hook's 0.2, so the next line prints 0.5, read from the same
			// event's hook.
			biteChance.change(event, new Object[] { 0.3 }, Changer.ChangeMode.ADD);
			System.out.println("bite chance: " + biteChance.getSingle(event));
			((SimpleExpression<?>) element("catch", 1)).change(event, new Object[] { new ItemStack(Material.DIAMOND) }, Changer.ChangeMode.SET);
			// SET on the catch replaces the caught item's stack, so the fish item now holds the
			// diamond.
			System.out.println("caught item: " + fish.getItemStack());

			// 	play chest open animation at the chest for alice and bob
			((Effect) element("play chest open animation at %block% for %players%", 5, new SimpleLiteral<>(chest), new SimpleLiteral<>(alice, bob))).run(event);
			// 	make alice sleep at the bed
			((Effect) element("make %player% sleep at %block%", 0, new SimpleLiteral<>(alice), new SimpleLiteral<>(bed))).run(event);
			// Pattern 0 is the positive form; it reads the mark that the sleep effect just set, so
			// it prints true.
			Condition sleeping = (Condition) element("%players% (is|are) in sleep[ing] animation", 0, new SimpleLiteral<>(alice));
			System.out.println("alice is in sleep animation: " + sleeping.check(event));
			// 	change sky of bob to the end
			((Effect) element("change (sky|environment) of %players% to %environment%", 0, new SimpleLiteral<>(bob),
					new SimpleLiteral<>(World.Environment.THE_END))).run(event);
		}
		// Packets are collected on each player's connection rather than printed when sent, so this
		// lists everything the effects above delivered to each player.
		for (CraftPlayer p : new CraftPlayer[] { alice, bob }) {
			System.out.println(p.getName() + " was sent:");
			for (Packet packet : p.getHandle().playerConnection.getSentPackets())
				System.out.println("  " + describe(packet));
		}

		// Another plug-in gives the villager a trade, printed as a script prints a trade.
		TradeFactory trades = new TradeFactory(villager);
		// The offer is applied by executeChanges before a second factory over the same villager
		// reads the trades back.
		trades.addOffers(new MerchantTrade(new ItemStack(Material.EMERALD, 2), new ItemStack(Material.BOOK), new ItemStack(Material.ENCHANTED_BOOK), 7));
		trades.executeChanges();
		// The "trade" type's parser prints a trade as a script would print it; toString gets flag
		// 0.
		@SuppressWarnings("unchecked")
		Parser<Object> tradeParser = (Parser<Object>) Classes.getClassInfo("trade").getParser();
		for (MerchantTrade trade : new TradeFactory(villager).getAllTrades())
			System.out.println("villager trade: " + tradeParser.toString(trade, 0));
	}

	/**
	 * The registered element with this pattern, initialised as Skript's parser would.
	 */
	private static SyntaxElement element(String pattern, int matchedPattern, Expression<?>... exprs) throws Exception {
		// The lookup is by the exact registered pattern string; .c is the element class, created
		// through its no-argument constructor as Skript does.
		SyntaxElement element = (SyntaxElement) Skript.getSyntaxElement(pattern).c.newInstance();
		// It is initialised with Kleenean.FALSE and no parse result. A refusal throws, so the run
		// stops at the first element that rejects its expressions, unlike Host.element, which
		// returns null.
		if (!element.init(exprs, matchedPattern, Kleenean.FALSE, null))
			throw new IllegalStateException("refused: " + pattern);
		return element;
	}

	/**
	 * Lists only the packet's public fields, found by reflection, each as name=value after the
	 * class's simple name.
	 */
	private static String describe(Packet packet) throws IllegalAccessException {
		StringBuilder text = new StringBuilder(packet.getClass().getSimpleName());
		for (Field field : packet.getClass().getFields())
			text.append(' ').append(field.getName()).append('=').append(field.get(packet));
		return text.toString();
	}
}
