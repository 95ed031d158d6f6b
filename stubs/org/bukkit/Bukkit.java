/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		// Replaces any server here; Bukkit throws when one is already set.
		Bukkit.server = server;
	}

	public static int getViewDistance() {
		return server.getViewDistance();
	}
}
