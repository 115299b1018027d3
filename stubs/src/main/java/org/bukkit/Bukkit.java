// Stand-in for the Bukkit API and a Minecraft server that plays the README's console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Bukkit server;
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final JavaPlugin plugin;

	public Bukkit(File pluginsFolder) throws Exception {
		server = this;
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.load(new File(pluginsFolder, (String) description.get("name")),
				((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
		tick();
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String message = server.handle(in.nextLine());
			if (message != null) {
				System.out.println(message);
			}
		}
	}

	public String handle(String line) throws Exception {
		String[] words = line.split(" ", 2);
		String message = null;
		if (words[0].equals("join")) {
			online.put(words[1], new Player(words[1], ops));
			message = fire(new PlayerJoinEvent(online.get(words[1])));
		} else if (words[0].equals("quit")) {
			message = fire(new PlayerQuitEvent(online.get(words[1])));
			online.remove(words[1]);
		} else if (words[0].equals("op")) {
			ops.add(words[1]);
		} else {
			String[] command = line.substring(line.indexOf('/') + 1).split(" ");
			CommandSender sender = line.startsWith("/") ? new CommandSender() {
			} : online.get(words[0]);
			// A failed command shows its usage, by default "/" and its name.
			if (!plugin.getCommand(command[0]).execute(sender, command[0], Arrays.copyOfRange(command, 1, command.length))) {
				message = "/" + command[0];
			}
		}
		tick();
		return message;
	}

	private String fire(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event.getMessage();
	}

	private void tick() {
		tasks.forEach(Runnable::run);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.online.values();
	}

	public static int getMaxPlayers() {
		// Bukkit reads this limit from the server's settings; here it is always 20.
		return 20;
	}

	/**
	 * Bukkit returns a separate plugin manager; here the server itself answers registerEvents.
	 */
	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Delay and period are ignored: each task runs once after every console line rather than on
	 * Bukkit's tick timer, and no task id is returned.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
	}

}
