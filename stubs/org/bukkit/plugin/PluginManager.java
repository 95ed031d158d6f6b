/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.event.Event;

public interface PluginManager {

	Plugin loadPlugin(File file) throws Exception;

	void enablePlugin(Plugin plugin);

	void callEvent(Event event);
}
