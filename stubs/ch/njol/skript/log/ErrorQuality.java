/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.log;

public enum ErrorQuality {
	SEMANTIC_ERROR
}
