/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public abstract class Effect implements SyntaxElement {

	protected abstract void execute(Event e);

	/**
	 * Runs the effect as a line of a trigger.
	 */
	public boolean run(Event e) {
		execute(e);
		return true;
	}
}
