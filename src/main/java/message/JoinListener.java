/*
 * Builds the join message from the template in Main.jm by filling in the player name, the live
 * online count and the server's slot limit.
 */
package message;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		String mps = String.valueOf(Bukkit.getOnlinePlayers().size());

		String max = String.valueOf(Bukkit.getMaxPlayers());

		// Placeholders are matched as exact, case-sensitive text, and every & becomes the § colour
		// prefix, so with 3 of 20 online "&a%ONLINEPLAYERS%/%MAXPLAYERS%" becomes "§a3/20".
		String joinMessage = Main.jm.replace("%PLAYER%", e.getPlayer().getName()).replace("%ONLINEPLAYERS%", mps)
				.replace("&", "§").replace("%MAXPLAYERS%", max);

		e.setJoinMessage(joinMessage);
	}

}
