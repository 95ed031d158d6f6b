/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript.variables;

import ch.njol.yggdrasil.Yggdrasil;

public class Variables {

	public static final Yggdrasil yggdrasil = new Yggdrasil();
}
