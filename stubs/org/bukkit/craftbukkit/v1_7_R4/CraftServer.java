/* Stand-in of the host: CraftBukkit v1_7_R4, written from the calls of this add-on, its example and tests. */
package org.bukkit.craftbukkit.v1_7_R4;

import org.bukkit.Server;
import org.bukkit.plugin.SimplePluginManager;

/**
 * The server; its package names the running build, v1_7_R4.
 */
public class CraftServer implements Server {

	private final SimplePluginManager pluginManager = new SimplePluginManager();
	private final int viewDistance;

	public CraftServer(int viewDistance) {
		this.viewDistance = viewDistance;
	}

	@Override
	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public int getViewDistance() {
		return viewDistance;
	}
}
