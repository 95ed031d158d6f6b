/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerFishEvent extends Event {

	public enum State {
		FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT
	}

	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Entity caught;
	private final FishHook hook;
	private final State state;

	public PlayerFishEvent(Player player, Entity caught, FishHook hook, State state) {
		this.player = player;
		this.caught = caught;
		this.hook = hook;
		this.state = state;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * What was caught, or null.
	 */
	public Entity getCaught() {
		return caught;
	}

	public FishHook getHook() {
		return hook;
	}

	public State getState() {
		return state;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
