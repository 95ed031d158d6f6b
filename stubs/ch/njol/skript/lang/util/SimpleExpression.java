/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang.util;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SyntaxElement;

import java.lang.reflect.Array;

import org.bukkit.event.Event;

/**
 * An expression whose values come from get(Event).
 */
public abstract class SimpleExpression<T> implements Expression<T>, SyntaxElement {

	protected abstract T[] get(Event e);

	public abstract Class<? extends T> getReturnType();

	public abstract boolean isSingle();

	@Override
	public T getSingle(Event e) {
		// Several values give the first one here, whereas Skript's SimpleExpression throws on a
		// non-single result.
		T[] all = get(e);
		return all == null || all.length == 0 ? null : all[0];
	}

	@Override
	@SuppressWarnings("unchecked")
	public T[] getAll(Event e) {
		T[] all = get(e);
		return all == null ? (T[]) Array.newInstance(getReturnType(), 0) : all;
	}

	/**
	 * The classes a change of this mode takes, or null when the expression refuses it.
	 */
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}

	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {
		throw new UnsupportedOperationException();
	}
}
