/*
 * Skript condition "player is in sleep[ing] animation" that is true exactly when the player
 * carries metadata under the key BedAnimation, the same key EffAnimation checks before sending
 * WAKEUP.
 */
package me.Cytenix.SK.Packets;

import ch.njol.skript.conditions.base.PropertyCondition;

import org.bukkit.entity.Player;

public class CondIsInSleepAnimation extends PropertyCondition<Player>{

	static {
		PropertyCondition.register(CondIsInSleepAnimation.class, "in sleep[ing] animation", "player");
	}
	
	@Override
	public boolean check(final Player p) {

		if (p.hasMetadata("BedAnimation"))
			return true;

		return false;
	
	}

	@Override
	protected String getPropertyName() {
		return "Is in sleeping animation";
	}

}
