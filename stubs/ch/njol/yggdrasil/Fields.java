/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.yggdrasil;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The named values of a saved object.
 */
public class Fields {

	private final Map<String, Object> values = new HashMap<>();

	public Fields() {
	}

	/**
	 * Holds the values of the object's own instance fields.
	 */
	public Fields(Object o) throws NotSerializableException {
		try {
			for (Field field : o.getClass().getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()))
					continue;
				field.setAccessible(true);
				values.put(field.getName(), field.get(o));
			}
		} catch (IllegalAccessException e) {
			throw new NotSerializableException(e.getMessage());
		}
	}

	public void putObject(String name, Object value) {
		values.put(name, value);
	}

	public Object getObject(String name) {
		return values.get(name);
	}

	/**
	 * Writes the held values into the object's fields of the same names.
	 */
	public void setFields(Object o, Yggdrasil y) throws StreamCorruptedException, NotSerializableException {
		try {
			for (Map.Entry<String, Object> value : values.entrySet()) {
				Field field = o.getClass().getDeclaredField(value.getKey());
				field.setAccessible(true);
				field.set(o, value.getValue());
			}
		} catch (ReflectiveOperationException e) {
			throw new StreamCorruptedException(e.getMessage());
		}
	}
}
