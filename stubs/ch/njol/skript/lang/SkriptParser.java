/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

public class SkriptParser {

	/**
	 * What the parser matched in a line; nothing of it is read here.
	 */
	public static class ParseResult {
	}
}
