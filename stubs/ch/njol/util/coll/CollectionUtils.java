/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.util.coll;

public class CollectionUtils {

	@SafeVarargs
	public static <T> T[] array(T... array) {
		return array;
	}
}
