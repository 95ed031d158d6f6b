/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.util;

public enum Kleenean {
	FALSE, UNKNOWN, TRUE
}
