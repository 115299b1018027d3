/*
 * Replays console lines through servers running the plug-in and checks its join and quit messages:
 * the defaults with an online count, /setjoin and /setquit edits that take effect only for an
 * operator, and edits that a later server reads back.
 */
package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	/**
	 * Each call starts a new server on the test's one temporary folder, so a config saved by an
	 * earlier call is read again; only the last line's message is returned.
	 */
	String play(String... lines) throws Exception {
		Bukkit server = new Bukkit(plugins.getRoot());
		String message = null;
		for (String line : lines) {
			message = server.handle(line);
		}
		return message;
	}

	@Test
	public void joinAndSetJoin() throws Exception {
		assertEquals("§7[§a+§7] §8Bob §7[§a2§7/§a20§7]", play("join Ann", "Ann /setjoin Hi", "/setjoin Hi", "join Bob"));
		assertEquals("§eHi Cy ", play("op Ann", "join Ann", "Ann /setjoin &eHi %PLAYER%", "join Cy"));
		assertEquals("§eHi Cy ", play("join Cy"));
		assertNull(play("op Ann", "join Ann", "Ann /setjoin Hi"));
	}

	@Test
	public void quitAndSetQuit() throws Exception {
		// The count 1 leaves Bob out, although he is still in the online list when the quit event
		// fires.
		assertEquals("§7[§c-§7] §8Bob §7[§c1§7/§c20§7]", play("join Ann", "join Bob", "Bob /setquit Bye", "/setquit Bye", "quit Bob"));
		assertEquals("Bye 0 ", play("op Ann", "join Ann", "Ann /setquit Bye %ONLINEPLAYERS%", "quit Ann"));
		assertEquals("Bye 0 ", play("join Ann", "quit Ann"));
		assertNull(play("op Ann", "join Ann", "Ann /setquit Bye"));
	}

}
