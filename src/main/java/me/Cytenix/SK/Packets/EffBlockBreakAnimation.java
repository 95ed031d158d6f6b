/*
 * Skript effect that shows crack stages on a block through BlockBreakAnimation. The pattern index
 * chooses whether the animation stacks. It also chooses who sees it: either the given players or
 * everyone near the block.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.Cytenix.SK.Utils.Nms.Packets.BlockBreakAnimation;
import me.Cytenix.SK.Utils.PlayerUtils;
import me.Cytenix.SK.Utils.RandomGenerator;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffBlockBreakAnimation extends Effect {

	private Expression<Number> stage;

	private Expression<Player> watchers;

	private Expression<Block> block;

	/**
	 * Pattern index in registration order: 0 plain with players, 1 plain nearby, 2 stacking
	 * nearby, 3 stacking with players.
	 */
	private int syntax;

	static {
		Skript.registerEffect(EffBlockBreakAnimation.class, "show block break [animation] stage %number% at %block% for %players%", "show block break [animation] stage %number% at %block%",
				"show stacking block break [animation] stage %number% at %block%", "show stacking block break [animation] stage %number% at %block% for %players%");
	}

	@Override
	protected void execute(Event e) {
		Block target = block.getSingle(e);
		Number stageNumber = stage.getSingle(e);

		// The stage must truncate to 0 through 10: 10.9 becomes 10 and is shown, while 11 or -1
		// end the effect silently.
		if (target == null || stageNumber == null || stageNumber.intValue() > 10 || stageNumber.intValue() < 0)
			return;

		BlockBreakAnimation animation = null;

		// Exactly one of the two branches runs for each pattern 0 to 3, so animation is never left
		// null below.
		if (syntax == 0 || syntax == 1) { // non-stacking animation
			// The random id is kept only by the stacking patterns 2 and 3; the others take one
			// fixed by the block.
			animation = new BlockBreakAnimation(target, stageNumber, RandomGenerator.nextInt(), false);
		} else if (syntax == 2 || syntax == 3) { // stacking animation
			animation = new BlockBreakAnimation(target, stageNumber, RandomGenerator.nextInt(), true);
		}

		// Patterns 0 and 3 carry %players%; patterns 1 and 2 reach everyone within 50 blocks (passed
		// squared, 2500).
		if (syntax == 0 || syntax == 3) { // show the animation to the given players
			// watchers is filled in init only for patterns 0 and 3, which is why this branch is
			// limited to them.
			Player[] watcher = watchers.getAll(e);
			try {
				animation.sendAnimation(watcher);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		else if (syntax == 1 || syntax == 2) { //show broken blocks animation to all nearby players
			Player[] plist = PlayerUtils.getPlayersInRadius(null, target.getLocation(), target.getWorld(), true, 50*50);
			try {
				animation.sendAnimation(plist);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	@Override
	public String toString(Event e, boolean debug) {
		return "Block Break Animation";
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] exprs, int pattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		this.syntax = pattern;
		stage = (Expression<Number>) exprs[0];
		block = (Expression<Block>) exprs[1];
		// Patterns 0 and 3 are the ones ending in "for %players%", so exprs[2] exists only there.
		if (syntax == 0 || syntax == 3)
			watchers = (Expression<Player>) exprs[2];
		return true;
	}

}
