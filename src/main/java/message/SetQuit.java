/*
 * Handles /setquit the same way for the quit template, persisting it to config.yml and updating
 * Main.qm for the next quit.
 */
package message;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetQuit implements CommandExecutor {

	private Main pl;

	public SetQuit(Main main) {

		pl = main;

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("setquit")) {
			Player p = (Player) sender;
			if (p.hasPermission("server.dev")) {

				String message1 = "";
	            // Joins the arguments with a trailing space after each one, so running the command
	            // with no arguments stores an empty quit message.
	            for (int i = 0; i < args.length; i++) {
	                message1 = message1 + args[i] + " ";
	            }
	 
	            pl.getConfig().set("QuitMessage", message1);
	            pl.saveConfig();
	            // The value is reread from the reloaded file, so Main.qm matches what was saved to
	            // config.yml.
	            pl.reloadConfig();

	            Main.qm = pl.getConfig().getString("QuitMessage");
				
				return true;
			}
		}

		return false;
	}

}
