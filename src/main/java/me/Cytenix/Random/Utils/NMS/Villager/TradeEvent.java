/*
 * Bukkit event carrying a trade and a player, fired from the fake merchants' a(MerchantRecipe).
 */
package me.Cytenix.Random.Utils.NMS.Villager;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TradeEvent extends Event {

	/**
	 * One list shared by all instances, as Bukkit's event system requires together with the static
	 * getHandlerList.
	 */
	private static final HandlerList handlers = new HandlerList();
	private MerchantTrade trade;
	private Player player;
	
	public TradeEvent(MerchantTrade mt, Player p) {
		trade = mt;
		player = p;
	}

	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

	public MerchantTrade getTrade() {
		return trade;
	}
	
	public Player getPlayer() {
		return player;
	}
}
