/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Literal;

import org.bukkit.event.Event;

public class SimpleLiteral<T> implements Literal<T> {

	private final T[] data;

	@SafeVarargs
	public SimpleLiteral(T... data) {
		this.data = data;
	}

	@Override
	public T getSingle() {
		return data.length == 0 ? null : data[0];
	}

	@Override
	public T getSingle(Event e) {
		return getSingle();
	}

	@Override
	public T[] getAll(Event e) {
		return data;
	}
}
