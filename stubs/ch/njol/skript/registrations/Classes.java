/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.registrations;

import ch.njol.skript.classes.ClassInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Classes {

	private static final Map<String, ClassInfo<?>> classInfos = new LinkedHashMap<>();

	public static void registerClass(ClassInfo<?> info) {
		classInfos.put(info.getCodeName(), info);
	}

	/**
	 * The type registered under the code name, or null.
	 */
	public static ClassInfo<?> getClassInfo(String codeName) {
		// An unknown code name gives null here, unlike Skript, which throws.
		return classInfos.get(codeName);
	}
}
