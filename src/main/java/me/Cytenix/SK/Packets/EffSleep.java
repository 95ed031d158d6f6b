/*
 * Skript effect that puts a player into a sleeping pose at a block through SleepHandler.sleep. The
 * viewers are every player in the sleeper's world, the sleeper included. EffWakeUp passes the same
 * kind of world player list to SleepHandler.reset.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.List;

import me.Cytenix.SK.Utils.SleepHandler;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffSleep extends Effect {

	
	private Expression<Player> player;

	private Expression<Block> block;

	static {
		Skript.registerEffect(EffSleep.class, "make %player% sleep at %block%");
	}

	@Override
	protected void execute(Event e) {
		Player sleeper = player.getSingle(e);
		Block bed = block.getSingle(e);
		

		// The block is not checked for being a bed; any non-null block is passed on.
		if (sleeper == null || bed == null)
			return;

		// The viewer list is read once, at the moment the effect runs.
		List<Player> viewers = sleeper.getWorld().getPlayers();
		SleepHandler.sleep(sleeper, bed, false, viewers.toArray(new Player[viewers.size()]));
	}

	@Override
	public String toString(Event e, boolean debug) {
		return "Animation";
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int pattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.player = (Expression<Player>) exprs[0];
		this.block = (Expression<Block>) exprs[1];
		return true;
	}

}
