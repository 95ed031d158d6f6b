/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

public interface Changer<T> {

	enum ChangeMode {
		ADD, SET, REMOVE, DELETE, RESET
	}
}
