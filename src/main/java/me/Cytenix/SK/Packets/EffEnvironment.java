/*
 * Skript effect that changes the sky or environment each given player sees. It calls
 * SkyFactory.changeEnvironment once per player with the single environment value.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.Cytenix.SK.Utils.Nms.SkyFactory;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffEnvironment extends Effect {

	private Expression<Player> targets;
	private Expression<World.Environment> env;

	static {
		Skript.registerEffect(EffEnvironment.class, "change (sky|environment) of %players% to %environment%");
	}

	@Override
	protected void execute(Event e) {
		Player[] players = targets.getAll(e);
		// If the environment expression yields nothing, the effect stops before any player is
		// touched.
		World.Environment environment = env.getSingle(e);

		
		if (players == null) {
			return;
		}
		
		if(environment == null)
			return;

		// Every player gets the same environment; there is no per-player choice.
		for (Player player : players) {
			
		SkyFactory.changeEnvironment(player, environment);
		
		}
	}

	@Override
	public String toString(Event e, boolean debug) {
		return "Animation";
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int pattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.targets = (Expression<Player>) exprs[0];
		this.env = (Expression<World.Environment>) exprs[1];
		return true;
	}

}
