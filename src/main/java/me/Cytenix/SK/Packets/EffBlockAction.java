/*
 * Skript effect that shows a chest or ender chest opening or closing through a block action
 * packet. The eight patterns split two ways. Patterns 0 to 3 send to players near the block and 4
 * to 7 send to the given players. Patterns 0, 1, 4 and 5 open, while 2, 3, 6 and 7 close.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import me.Cytenix.SK.Utils.Nms.Packets.PacketSend;
import me.Cytenix.SK.Utils.PlayerUtils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffBlockAction extends Effect {

	private Expression<Block> block;

	private Expression<Player> watchers;

	/**
	 * Index of the matched pattern in registration order; execute chooses both the audience and
	 * the open or closed value from it.
	 */
	private int pattern;

	static {
		Skript.registerEffect(EffBlockAction.class, "make the %block% (appear|look) open", "play chest open animation (at|on) %block%",
				"make the %block% (appear|look) closed", "play chest close animation (at|on) %block%", "make the %block% (appear|look) open for %players%",
				"play chest open animation at %block% for %players%", "make the %block% (appear|look) closed for %players%",
				"play chest close animation at %block% for %players%");
	}

	@Override
	protected void execute(Event e) {
		Block chest = block.getSingle(e);
		
		Player[] plist = null;
		
		
		if(chest == null)
			return;

		// Any other block type ends the effect without sending anything.
		if(chest.getType() != Material.CHEST && chest.getType() != Material.ENDER_CHEST)
			return;

		// Radius of 150 blocks, passed squared as 22500.
		if (pattern == 0 || pattern == 1 || pattern == 2 || pattern == 3)
			plist = PlayerUtils.getPlayersInRadius(null, chest.getLocation(), chest.getWorld(), true, 150 * 150);
		else if (pattern == 4 || pattern == 5 || pattern == 6 || pattern == 7) {
			plist = watchers.getAll(e);
		}

		if (pattern == 0 || pattern == 1 || pattern == 4 || pattern == 5) {

			try {
				// The last argument is 1 to open and 0 to close; the 1 before it is the same in
				// both branches.
				PacketSend.blockAction(plist, chest, 1, 1);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (pattern == 2 || pattern == 3 || pattern == 6 || pattern == 7) {

			try {
				PacketSend.blockAction(plist, chest, 1, 0);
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
		this.pattern = pattern;
		block = (Expression<Block>) exprs[0];
		// Only patterns 4 and up have a %players% slot, so exprs[1] exists only there.
		if(this.pattern >= 4)
		watchers = (Expression<Player>) exprs[1];
		return true;
	}
}
