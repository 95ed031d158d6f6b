/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/**
 * A plugin whose main class plugin.yml names.
 */
public abstract class JavaPlugin implements Plugin {

	@Override
	public void onEnable() {
	}
}
