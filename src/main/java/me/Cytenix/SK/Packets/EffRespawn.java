/*
 * Skript effect that makes players respawn. It sends a client command with the PERFORM_RESPAWN
 * action on each player's behalf, one player at a time.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.Cytenix.SK.Utils.Nms.Packets.PacketSend;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffRespawn extends Effect {

	private Expression<Player> player;

	static {
		// Both phrasings carry the same single %players% slot, so init reads only exprs[0].
		Skript.registerEffect(EffRespawn.class, "force respawn %players%", "force [the] %players% to respawn");
	}

	@Override
	protected void execute(Event e) {
		Player[] targets = player.getAll(e);

		if (targets == null) {
			return;
		}

		for (Player target : targets) {
			// A failure for one player is dropped without any output, and the loop goes on to the
			// rest.
			try {
				PacketSend.clientCommand(target, "PERFORM_RESPAWN");
			} catch (Exception e1) {

			}
		}

	}

	@Override
	public String toString(Event e, boolean debug) {
		return "respawn";
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int pattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		player = (Expression<Player>) exprs[0];
		return true;
	}

}
