/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.lang;

/**
 * An expression whose values are fixed when the script is parsed.
 */
public interface Literal<T> extends Expression<T> {

	T getSingle();
}
