// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> ops;

	public Player(String name, Set<String> ops) {
		this.name = name;
		this.ops = ops;
	}

	public String getName() {
		return name;
	}

	// No plug-in here declares permissions, so each one belongs to operators.
	public boolean hasPermission(String permission) {
		return ops.contains(name);
	}

}
