/*
 * Plugin entry point that loads the join and quit templates into static fields, registers both
 * listeners and the /setjoin and /setquit executors, and starts a repeating main-thread task that
 * caches the online player count for QuitListener.
 */
package message;

import org.bukkit.Bukkit;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String jm = "";
	public static String qm = "";
	public static int onp = 0;

	public void onEnable() {

		// This runs first so that jm and qm hold templates before either listener can fire.
		config();

		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new QuitListener(), this);

		getCommand("setjoin").setExecutor(new SetJoin(this));

		getCommand("setquit").setExecutor(new SetQuit(this));

		// Keeps a cached count of online players for the quit message
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

			@Override
			public void run() {
				if (Bukkit.getOnlinePlayers().size() == 0) {
					onp = 0;
				} else {
					onp = Bukkit.getOnlinePlayers().size();
				}

			}

		}, 0L, 0L);
	}

	public void config() {

		Configuration cfg = getConfig();
		// With copyDefaults enabled, saveConfig writes the defaults below into config.yml only for
		// keys that are missing, so edited messages are kept.
		getConfig().options().copyDefaults(true);
		cfg.addDefault("JoinMessage", "&7[&a+&7] &8%PLAYER% &7[&a%" + "ONLINEPLAYERS" + "%&7/&a%" + "MAXPLAYERS" + "%&7]");
		cfg.addDefault("QuitMessage", "&7[&c-&7] &8%PLAYER% &7[&c%" + "ONLINEPLAYERS" + "%&7/&c%" + "MAXPLAYERS" + "%&7]");
		saveConfig();

		jm = getConfig().getString("JoinMessage");
		qm = getConfig().getString("QuitMessage");

	}

}
