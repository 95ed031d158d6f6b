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

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Gives scripts the entity caught in a player fish event, written as "caught entity" or "catch".
 * It also lets scripts replace the item held by a caught dropped item. init rejects the expression
 * outside that event, so the casts in get and change hold. Only SET is accepted, and only with an
 * item stack.
 */
public class ExprCatch extends SimpleExpression<Entity> {

    static {
        Skript.registerExpression(ExprCatch.class, Entity.class, ExpressionType.SIMPLE, "caught entity", "catch");
    }

    @Override
    public void change(Event e, Object[] delta, Changer.ChangeMode mode) {
        // Reads the current catch through get. When nothing is caught or the catch is not a
        // dropped item, the change does nothing.
        Entity ent = getSingle(e);
        if (ent != null) {
            EntityType et = ent.getType();
            if (et == EntityType.DROPPED_ITEM) {
                // acceptChange allows only ItemStack values, so the first delta value can be cast
                // directly.
                ItemStack is = (ItemStack) delta[0];
                ((Item) ent).setItemStack(is);
            }
        }
    }

    @Nullable
    @Override
    public Class<?>[] acceptChange(final Changer.ChangeMode mode) {
        if (mode == Changer.ChangeMode.SET)
            return CollectionUtils.array(ItemStack.class);
        return null;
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
        if (!ScriptLoader.isCurrentEvent(PlayerFishEvent.class)) {
            Skript.error("Cannot use caught expression outside of a player fish event", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }
        return true;
    }

    @Override
    public String toString(Event e, boolean b) {
        return "caught entity/item";
    }

    @Override
    protected Entity[] get(Event e) {
        Entity ent = ((PlayerFishEvent) e).getCaught();
        // With no caught entity, get returns null instead of an array.
        if (ent == null)
            return null;
        return new Entity[]{ent};
    }

}
