/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.yggdrasil;

/**
 * The serialiser of variables; Fields write into objects on its behalf.
 */
public class Yggdrasil {
}
