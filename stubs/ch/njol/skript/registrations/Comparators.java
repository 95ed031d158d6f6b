/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.registrations;

import ch.njol.skript.classes.Comparator;
import ch.njol.skript.classes.Comparator.Relation;

import java.util.ArrayList;
import java.util.List;

public class Comparators {

	private static final List<Object[]> comparators = new ArrayList<>();

	public static <T1, T2> void registerComparator(Class<T1> c1, Class<T2> c2, Comparator<T1, T2> c) {
		comparators.add(new Object[] { c1, c2, c });
	}

	/**
	 * Compares two values with the first comparator registered for their classes, or gives null.
	 */
	@SuppressWarnings("unchecked")
	public static Relation compare(Object o1, Object o2) {
		// A null value gives null here, whereas Skript returns NOT_EQUAL.
		for (Object[] entry : comparators) {
			if (((Class<?>) entry[0]).isInstance(o1) && ((Class<?>) entry[1]).isInstance(o2))
				return ((Comparator<Object, Object>) entry[2]).compare(o1, o2);
		}
		return null;
	}
}
