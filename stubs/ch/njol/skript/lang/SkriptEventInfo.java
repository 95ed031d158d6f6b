/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

/**
 * A registered event: its patterns and its class.
 */
public final class SkriptEventInfo<E extends SkriptEvent> extends SyntaxElementInfo<E> {

	public SkriptEventInfo(String[] patterns, Class<E> c) {
		super(patterns, c);
	}
}
