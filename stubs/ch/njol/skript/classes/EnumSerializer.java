/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

import ch.njol.yggdrasil.Fields;

import java.io.StreamCorruptedException;

/**
 * Saves an enum constant by its name.
 */
public class EnumSerializer<T extends Enum<T>> extends Serializer<T> {

	private final Class<T> c;

	public EnumSerializer(Class<T> c) {
		this.c = c;
	}

	@Override
	public Fields serialize(T o) {
		Fields f = new Fields();
		f.putObject("name", o.name());
		return f;
	}

	@Override
	public void deserialize(T o, Fields f) throws StreamCorruptedException {
		throw new StreamCorruptedException("an enum constant cannot be changed");
	}

	@Override
	public T deserialize(Fields f) {
		return deserialize((String) f.getObject("name"));
	}

	@Override
	public T deserialize(String s) {
		return Enum.valueOf(c, s);
	}

	@Override
	public boolean mustSyncDeserialization() {
		return false;
	}

	@Override
	public boolean canBeInstantiated(Class<? extends T> c) {
		return false;
	}
}
