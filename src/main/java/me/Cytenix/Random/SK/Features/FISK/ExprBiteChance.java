package me.Cytenix.Random.SK.Features.FISK;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.util.Kleenean;
import ch.njol.util.coll.CollectionUtils;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerFishEvent;

/**
 * Exposes the fishing hook's bite chance inside a player fish event as one number that scripts can
 * read, set, add to and remove from. init refuses the expression outside that event, so get and
 * change can cast the event to PlayerFishEvent. Every change is clamped to the range 0 to 1 before
 * it is written to the hook.
 */
public class ExprBiteChance extends SimpleExpression<Double> {

    static {
        Skript.registerExpression(ExprBiteChance.class, Double.class, ExpressionType.SIMPLE, "bite chance");
    }

    @Override
    public void change(Event e, Object[] delta, Changer.ChangeMode mode) {
        // Only the first delta value is used. acceptChange admits only Double values for SET, ADD
        // and REMOVE.
        Double d = (Double) delta[0];
        if (d == null) return;
        switch (mode) {
            case ADD:
                // For example, a chance of 0.7 with 0.5 added gives 1.2, which the clamp below
                // lowers to 1.
                d = ((PlayerFishEvent) e).getHook().getBiteChance() + d;
                break;
            case REMOVE:
                // For example, a chance of 0.2 with 0.5 removed gives -0.3, which the clamp raises
                // to 0.
                d = ((PlayerFishEvent) e).getHook().getBiteChance() - d;
                break;
            // SET reaches here and writes the delta itself; every result is kept within 0 to 1.
            default:
                break;
        }
        ((PlayerFishEvent) e).getHook().setBiteChance(Math.max(0, Math.min(1, d)));
    }

    @Nullable
    @Override
    public Class<?>[] acceptChange(final Changer.ChangeMode mode) {
        // Any other mode gets null, so Skript rejects those changes when the script loads.
        if (mode == Changer.ChangeMode.SET || mode == Changer.ChangeMode.ADD || mode == Changer.ChangeMode.REMOVE)
            return CollectionUtils.array(Double.class);
        return null;
    }

    @Override
    public Class<? extends Double> getReturnType() {
        return Double.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kl, SkriptParser.ParseResult pr) {
        // This check at parse time is what lets get and change cast the event without testing it.
        if (!ScriptLoader.isCurrentEvent(PlayerFishEvent.class)) {
            Skript.error("Cannot use bite chance expression outside of a player fish event", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }
        return true;
    }

    @Override
    public String toString(Event e, boolean b) {
        return "Bite chance";
    }

    @Override
    protected Double[] get(Event e) {
        Double d = ((PlayerFishEvent) e).getHook().getBiteChance();
        return new Double[]{d};
    }

}
