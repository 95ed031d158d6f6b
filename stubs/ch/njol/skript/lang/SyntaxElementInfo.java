/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

/**
 * A registered syntax element: its patterns and its class.
 */
public class SyntaxElementInfo<E> {

	public final String[] patterns;
	public final Class<E> c;

	public SyntaxElementInfo(String[] patterns, Class<E> c) {
		this.patterns = patterns;
		this.c = c;
	}
}
