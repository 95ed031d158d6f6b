/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public interface Expression<T> {

	T getSingle(Event e);

	T[] getAll(Event e);
}
