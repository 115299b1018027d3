/*
 * Builds the quit message from Main.qm using the count cached by Main's repeating task, not a live
 * lookup.
 */
package message;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// The leaving player is still included in the cached count
		String mps = String.valueOf(Main.onp - 1);

		String max = String.valueOf(Bukkit.getMaxPlayers());

		// With 5 players cached before the quit and 20 slots, "%ONLINEPLAYERS%/%MAXPLAYERS%"
		// yields "4/20".
		String quitMessage = Main.qm.replace("%PLAYER%", e.getPlayer().getName()).replace("%ONLINEPLAYERS%", mps)
				.replace("&", "§").replace("%MAXPLAYERS%", max);

		e.setQuitMessage(quitMessage);
	}

}
