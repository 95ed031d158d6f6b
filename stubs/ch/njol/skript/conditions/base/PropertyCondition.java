/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.conditions.base;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/**
 * A condition "%types% (is|are) property" and its negation, true when every value has the
 * property.
 */
public abstract class PropertyCondition<T> extends Condition {

	private Expression<? extends T> expr;
	private boolean negated;

	public static void register(Class<? extends Condition> c, String property, String type) {
		Skript.registerCondition(c, "%" + type + "s% (is|are) " + property, "%" + type + "s% (isn't|is not|aren't|are not) " + property);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		expr = (Expression<? extends T>) exprs[0];
		negated = matchedPattern == 1;
		return true;
	}

	@Override
	public boolean check(Event e) {
		for (T t : expr.getAll(e)) {
			if (check(t) == negated)
				return false;
		}
		return true;
	}

	public abstract boolean check(T t);

	protected abstract String getPropertyName();

	@Override
	public String toString(Event e, boolean debug) {
		return expr + (negated ? " is not " : " is ") + getPropertyName();
	}
}
