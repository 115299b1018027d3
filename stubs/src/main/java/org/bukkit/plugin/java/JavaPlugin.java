// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public class JavaPlugin {

	private File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();
	private Configuration config;

	public void load(File dataFolder, Iterable<String> commandNames) {
		this.dataFolder = dataFolder;
		commandNames.forEach(name -> commands.put(name, new Command(name)));
		reloadConfig();
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Configuration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	/**
	 * Unlike Bukkit, this reads no defaults from a config.yml bundled with the plug-in.
	 */
	public void reloadConfig() {
		config = new Configuration(new File(dataFolder, "config.yml"));
	}

}
