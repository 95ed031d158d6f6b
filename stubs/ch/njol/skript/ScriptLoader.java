/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript;

import org.bukkit.event.Event;

public class ScriptLoader {

	private static Class<? extends Event>[] currentEvents;

	/**
	 * Sets the events of the trigger being parsed.
	 */
	@SafeVarargs
	public static void setCurrentEvent(String name, Class<? extends Event>... events) {
		currentEvents = events;
	}

	@SafeVarargs
	public static boolean isCurrentEvent(Class<? extends Event>... events) {
		if (currentEvents == null)
			return false;
		for (Class<? extends Event> current : currentEvents)
			for (Class<? extends Event> e : events)
				if (e.isAssignableFrom(current))
					return true;
		return false;
	}
}
