/*
 * Skript effect that calls SleepHandler.reset for one player. The viewers are every player
 * currently in that player's world, the player included, which is the same set EffSleep uses.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.List;

import me.Cytenix.SK.Utils.SleepHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffWakeUp extends Effect {

	private Expression<Player> player;

	static {
		Skript.registerEffect(EffWakeUp.class, "wake up %player%");
	}

	@Override
	protected void execute(Event e) {
		Player sleeper = player.getSingle(e);

		// An empty player expression ends the effect without calling SleepHandler.
		if (sleeper == null)
			return;

		List<Player> viewers = sleeper.getWorld().getPlayers();

		SleepHandler.reset(sleeper, viewers.toArray(new Player[viewers.size()]));

	}

	@Override
	public String toString(Event e, boolean debug) {
		return "Animation";
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int pattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.player = (Expression<Player>) exprs[0];
		return true;
	}

}
