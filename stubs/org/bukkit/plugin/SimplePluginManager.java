/* Stand-in of the host: the Bukkit 1.7 API, written from the calls of this add-on, its example and tests. */
package org.bukkit.plugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;

/**
 * Loads and enables plugins, and keeps the events called.
 */
public class SimplePluginManager implements PluginManager {

	private final List<Event> calledEvents = new ArrayList<>();

	/**
	 * Loads the plugin of a jar or class folder: its plugin.yml names the main class.
	 */
	@Override
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, String> description = new HashMap<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(loader.findResource("plugin.yml").openStream(), StandardCharsets.UTF_8))) {
			// Flat key: value lines only; Bukkit parses full YAML.
			for (String line; (line = in.readLine()) != null;) {
				if (line.contains(":"))
					description.put(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
			}
		}
		System.out.println("[Server] Loading " + description.get("name") + " " + description.get("version"));
		return (Plugin) Class.forName(description.get("main"), true, loader).getDeclaredConstructor().newInstance();
	}

	/**
	 * Always calls onEnable; Bukkit skips enabled plugins.
	 */
	@Override
	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	/**
	 * Keeps the event; no listeners are called.
	 */
	@Override
	public void callEvent(Event event) {
		calledEvents.add(event);
	}

	public List<Event> getCalledEvents() {
		return calledEvents;
	}
}
