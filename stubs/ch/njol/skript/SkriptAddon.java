/* Stand-in of the host: the Skript plug-in, written from the calls of this add-on, its example and tests. */
package ch.njol.skript;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.bukkit.plugin.java.JavaPlugin;

public class SkriptAddon {

	public final JavaPlugin plugin;

	public SkriptAddon(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Loads and initialises every class in the given sub-packages of basePackage, from the folder or
	 * jar that holds the plugin's classes.
	 */
	public SkriptAddon loadClasses(String basePackage, String... subPackages) throws IOException {
		List<String> names = new ArrayList<>();
		Path root;
		try {
			root = Paths.get(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				for (JarEntry entry : Collections.list(jar.entries()))
					names.add(entry.getName());
			}
		}
		for (String sub : subPackages) {
			String prefix = (basePackage + "." + sub).replace('.', '/') + "/";
			for (String name : names) {
				if (!name.startsWith(prefix) || !name.endsWith(".class"))
					continue;
				try {
					Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, plugin.getClass().getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IOException(e);
				}
			}
		}
		return this;
	}
}
