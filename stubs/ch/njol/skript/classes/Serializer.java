/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

import ch.njol.yggdrasil.Fields;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;

/**
 * Saves a type's values in variables and reads them back.
 */
public abstract class Serializer<T> {

	public abstract Fields serialize(T o) throws NotSerializableException;

	public abstract void deserialize(T o, Fields f) throws StreamCorruptedException, NotSerializableException;

	public abstract T deserialize(Fields f) throws StreamCorruptedException, NotSerializableException;

	public abstract T deserialize(String s);

	public abstract boolean mustSyncDeserialization();

	public abstract boolean canBeInstantiated(Class<? extends T> c);
}
