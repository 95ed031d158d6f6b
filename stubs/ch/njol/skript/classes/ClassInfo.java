/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.classes;

/**
 * A type that scripts can use, found by its code name.
 */
public class ClassInfo<T> {

	private final Class<T> c;
	private final String codeName;
	private Parser<? super T> parser;
	private Serializer<? super T> serializer;

	public ClassInfo(Class<T> c, String codeName) {
		this.c = c;
		this.codeName = codeName;
	}

	public ClassInfo<T> parser(Parser<? super T> parser) {
		this.parser = parser;
		return this;
	}

	public ClassInfo<T> serializer(Serializer<? super T> serializer) {
		this.serializer = serializer;
		return this;
	}

	public Class<T> getC() {
		return c;
	}

	public String getCodeName() {
		return codeName;
	}

	public Parser<? super T> getParser() {
		return parser;
	}

	public Serializer<? super T> getSerializer() {
		return serializer;
	}
}
