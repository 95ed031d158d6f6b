/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * A script event: its trigger runs for the Bukkit events that check accepts.
 */
public abstract class SkriptEvent {

	public abstract boolean init(Literal<?>[] args, int matchedPattern, SkriptParser.ParseResult parseResult);

	public abstract boolean check(Event e);

	public abstract String toString(Event e, boolean debug);
}
