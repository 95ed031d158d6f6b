/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

public interface Comparator<T1, T2> {

	enum Relation {
		EQUAL, NOT_EQUAL;

		public static Relation get(boolean equal) {
			return equal ? EQUAL : NOT_EQUAL;
		}
	}

	Relation compare(T1 o1, T2 o2);

	boolean supportsOrdering();
}
