/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

import ch.njol.skript.lang.ParseContext;

/**
 * Turns a type's text into a value and back.
 */
public abstract class Parser<T> {

	public abstract T parse(String s, ParseContext context);

	public boolean canParse(ParseContext context) {
		return true;
	}

	public abstract String toString(T o, int flags);

	public abstract String toVariableNameString(T o);

	public abstract String getVariableNamePattern();
}
