package me.Cytenix.Random;

import ch.njol.skript.Skript;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's entry point: registers the add-on with Skript and loads its syntax classes, whose
 * static blocks register them.
 */
public class Main extends JavaPlugin {

	private static Main instance;

	@Override
	public void onEnable() {
		// getInstance returns null until this line runs. The metadata SleepHandler sets needs it
		// as owner.
		instance = this;
		try {
			// Loading the classes runs their static blocks, which register the syntax. An
			// IOException is only printed, and the plug-in stays enabled without that syntax.
			Skript.registerAddon(this).loadClasses("me.Cytenix", "Random.SK.Features", "SK.Packets");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The enabled plugin, owner of the metadata that SleepHandler sets.
	 */
	public static Main getInstance() {
		return instance;
	}
}
