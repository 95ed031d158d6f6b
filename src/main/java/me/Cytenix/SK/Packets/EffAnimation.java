/*
 * Skript effect that sends an animation packet about one or more players to a set of watchers.
 * init records how many expressions the matched pattern has and whether the "but exclude self"
 * pattern matched. execute branches on that count: it sends either to the watcher players given in
 * the script or to players gathered around the single target within the server view distance. In
 * both branches WAKEUP is skipped for a player holding BedAnimation metadata.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.Cytenix.Random.Utils.Enums.AnimationEnum;
import me.Cytenix.SK.Utils.Nms.Packets.PacketSend;
import me.Cytenix.SK.Utils.PlayerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffAnimation extends Effect {

	private Expression<Player> target, watchers;

	private boolean exclude;
	
	/**
	 * Set when the effect is built, from the server view distance in chunks times 16 blocks; 10
	 * chunks gives 160 blocks, which is passed squared as 25600.
	 */
	private final int RADIUS = Bukkit.getViewDistance() * 16;

	private Expression<AnimationEnum> animation;

	static {
		Skript.registerEffect(EffAnimation.class, "(create|show) %animation% [animation] (on|to) %players% for %players%",
				"(create|show) %animation% [animation] (on|to) %player%", "(create|show) %animation% [animation] (on|to) %player% but exclude self");

	}

	/**
	 * 3 for the first pattern (animation, targets, watchers) and 2 for the other two; watchers is
	 * assigned only when it is 3.
	 */
	private int length;

	@Override
	protected void execute(final Event e) {

		AnimationEnum anima = animation.getSingle(e);

		if (length == 3) {
			Player[] targets = target.getAll(e);
			Player[] watcher = watchers.getAll(e);
			for (Player p : targets) {

				// WAKEUP is not sent for a target while its BedAnimation metadata is set; later
				// targets still get it.
				if (p.hasMetadata("BedAnimation") && anima == AnimationEnum.WAKEUP) {
					continue;
				}
				try {
					PacketSend.animation(p, watcher, anima.toByte());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
			}
			return;
		}

		if (length == 2) {
			Player player = target.getSingle(e);
			if(player == null)
				return;
			Player[] plist = null;
			// The flag passed on is true only for pattern 2, the "but exclude self" form.
			if (exclude)
				plist = PlayerUtils.getPlayersInRadius(player, player.getLocation(), player.getWorld(), true, RADIUS * RADIUS);
			else
				plist = PlayerUtils.getPlayersInRadius(player, player.getLocation(), player.getWorld(), false, RADIUS * RADIUS);

			if (player.hasMetadata("BedAnimation") && anima == AnimationEnum.WAKEUP) {
				return;
			}
			try {
				PacketSend.animation(player, plist, anima.toByte());
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public String toString(final Event e, final boolean debug) {
		return "Animation";
	}

	@Override
	public boolean init(final Expression<?>[] exprs, final int pattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
		length = exprs.length;
		// Pattern indices follow registration order, so 2 is the "but exclude self" form.
		this.exclude = pattern == 2;
		this.animation = (Expression<AnimationEnum>) exprs[0];
		this.target = (Expression<Player>) exprs[1];
		if (length == 3)
			this.watchers = (Expression<Player>) exprs[2];
		return true;
	}

}
