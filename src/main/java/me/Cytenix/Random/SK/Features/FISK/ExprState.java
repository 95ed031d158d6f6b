package me.Cytenix.Random.SK.Features.FISK;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerFishEvent;

/**
 * Returns the state of the current player fish event as a value of the "state" type, written as
 * "fishing state" or "state of fishing". init refuses the expression outside a player fish event,
 * so get can cast the event without checking it. The expression always gives exactly one value and
 * declares no change modes.
 */
public class ExprState extends SimpleExpression<PlayerFishEvent.State> {

    static {
        Skript.registerExpression(ExprState.class, PlayerFishEvent.State.class, ExpressionType.SIMPLE, "fishing state", "state of fishing");
    }

    @Override
    public Class<? extends PlayerFishEvent.State> getReturnType() {
        return PlayerFishEvent.State.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kl, SkriptParser.ParseResult pr) {
        if (!ScriptLoader.isCurrentEvent(PlayerFishEvent.class)) {
            Skript.error("Cannot use fishing state expression outside of a player fish event", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }
        return true;
    }

    @Override
    public String toString(Event e, boolean b) {
        return "fishing state";
    }

    @Override
    protected PlayerFishEvent.State[] get(Event e) {
        // The state is read from the event on each call, so the result is whatever the event
        // reports at that moment.
        PlayerFishEvent.State state = ((PlayerFishEvent) e).getState();
        return new PlayerFishEvent.State[]{state};
    }

}
