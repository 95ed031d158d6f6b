package me.Cytenix.Random.SK.Features.FISK;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.util.Kleenean;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerFishEvent;

/**
 * Returns the hook entity of the current player fish event. Scripts can write it as "hook",
 * "lure", "fishing hook" or "fishing lure". init refuses the expression outside a player fish
 * event, which keeps the cast in get valid. The class declares no change modes, so scripts can
 * only read the value.
 */
public class ExprHook extends SimpleExpression<Entity> {

    static {
        Skript.registerExpression(ExprHook.class, Entity.class, ExpressionType.SIMPLE, "[fishing] (hook|lure)");
    }

    @Override
    public Class<? extends Entity> getReturnType() {
        return Entity.class;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public boolean init(Expression<?>[] expr, int i, Kleenean kl, SkriptParser.ParseResult pr) {
        // The event is checked while the script is parsed, not each time the expression runs.
        if (!ScriptLoader.isCurrentEvent(PlayerFishEvent.class)) {
            Skript.error("Cannot use fishing hook expression outside of a player fish event", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }
        return true;
    }

    @Override
    public String toString(Event e, boolean b) {
        return "fishing hook";
    }

    @Override
    protected Entity[] get(Event e) {
        // The hook is handed back as a plain Entity, matching getReturnType.
        Entity entity = ((PlayerFishEvent) e).getHook();
        return new Entity[]{entity};
    }

}
