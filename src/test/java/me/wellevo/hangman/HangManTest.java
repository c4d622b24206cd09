/*
 * Each test builds a new server over a temporary folder and joins Steve and Alex with all five
 * permissions. It then sends command lines and checks the replies, one "name < text" line per
 * message. Some tests edit config.yml on disk or call start() again on the same folder, which acts
 * as a restart. This checks that config.yml and players.yml outlast it.
 */
package me.wellevo.hangman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Timer;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plug-in through the stand-in server and plays it as players type it. */
public class HangManTest {

	/**
	 * Starts with a space so it can be appended straight after a player name in a join line.
	 */
	private static final String ALL = " hangman.command.new hangman.command.guess hangman.command.stop hangman.command.reload hangman.command.toggle";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// A restart on the same folder keeps the files written before.
		server = new StandInServer(folder.getRoot());
		// The game is static, so a game left by another test is cleared.
		GameEngine.resetGame();
		run("join Steve" + ALL);
		run("join Alex" + ALL);
	}

	private String run(String line) throws Exception {
		// Lines are joined with newlines so that tests can use contains or count them by splitting
		// again.
		return String.join("\n", server.run(line));
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), "UTF-8");
	}

	private void editGuesses() throws Exception {
		// Changes nothing if config.yml lacks the exact text "guesses: 6".
		Files.write(new File(folder.getRoot(), "config.yml").toPath(), read("config.yml").replace("guesses: 6", "guesses: 2").getBytes("UTF-8"));
	}

	@Test
	public void startWritesConfigAndKeepsAnEditedOne() throws Exception {
		assertTrue(read("config.yml").contains("guesses: 6"));
		assertTrue(run("Steve /hangman").contains("Steve < /hangman guess <letter>"));
		editGuesses();
		// The second start finds config.yml present, so the edited value is not overwritten by the
		// default.
		start();
		assertTrue(read("config.yml").contains("guesses: 2"));
	}

	@Test
	public void commandManagerListsUsageAndRefuses() throws Exception {
		String usage = run("Steve /hangman nothing");
		// One usage line per registered subcommand, five in all.
		assertEquals(5, usage.split("\n").length);
		assertTrue(usage.contains("Steve < /hangman toggle - Toggle messages"));
		// A line with no player name runs as the console, which is refused before any subcommand
		// lookup.
		assertEquals("CONSOLE < Only players can use this command!", run("/hangman new apple"));
		// Bob joins with no permissions.
		run("join Bob");
		assertEquals("Bob < You do not have permission to use this command!", run("Bob /hangman new apple"));
		assertEquals("Steve < No game in progress...", run("Steve /hangman stop"));
	}

	@Test
	public void newStartsAGameForEveryone() throws Exception {
		String out = run("Steve /hangman new apple");
		assertTrue(out.contains("Steve < Created new game!"));
		assertTrue(out.contains("Alex < A new hangman game has been started!"));
	}

	@Test
	public void newRefusals() throws Exception {
		assertEquals("Steve < /hangman new <word> - Starts new game", run("Steve /hangman new"));
		// Eleven letters is over the limit; the next test shows ten is accepted.
		assertEquals("Steve < Word is over maximum length (10 letters)", run("Steve /hangman new abcdefghijk"));
		run("Steve /hangman new apple");
		assertTrue(run("Steve /hangman new pear").contains("a game is already in progress!"));
	}

	@Test
	public void wordAsLongAsTheLimitStartsAGame() throws Exception {
		assertTrue(run("Steve /hangman new abcdefghij").contains("Created new game!"));
	}

	@Test
	public void guessToAWin() throws Exception {
		run("Steve /hangman new apple");
		// Both p's in apple show at once and a right guess costs nothing, so 6 stays; the wrong z
		// then drops it to 5.
		assertTrue(run("Alex /hangman guess p").contains("Steve < Alex has guessed the letter p successfully! Word is currently: _pp__, 6 guesses"));
		assertTrue(run("Alex /hangman guess z").contains("Steve < Alex has guessed the letter z, but is not in the word! Word is currently: _pp__, 5 guesses"));
		run("Alex /hangman guess a");
		run("Alex /hangman guess l");
		assertTrue(run("Alex /hangman guess e").contains("Steve < Alex has guessed the letter e successfully! Word was: apple Game Over!"));
		// With Alex now the creator, Steve guesses and the count starts again at 6.
		run("Alex /hangman new pear");
		assertTrue(run("Steve /hangman guess p").contains("Word is currently: p___, 6 guesses"));
	}

	@Test
	public void guessErrors() throws Exception {
		assertTrue(run("Alex /hangman guess a").contains("there is no game in progress!"));
		run("Steve /hangman new apple");
		assertTrue(run("Steve /hangman guess a").contains("because you created the game!"));
		assertTrue(run("Alex /hangman guess ap").contains("because that is not a letter!"));
		assertEquals("Alex < /hangman guess <letter>", run("Alex /hangman guess"));
		run("Alex /hangman guess p");
		// Repeating a right letter or a wrong one is refused alike.
		assertEquals("Alex < That letter is already used!", run("Alex /hangman guess p"));
		run("Alex /hangman guess z");
		assertEquals("Alex < That letter is already used!", run("Alex /hangman guess z"));
		// Trace: p leaves 6, z drops it to 5, the refused repeat of z costs nothing, and x gives
		// 4.
		assertTrue(run("Alex /hangman guess x").contains("4 guesses"));
	}

	@Test
	public void guessIgnoresCase() throws Exception {
		run("Steve /hangman new Anna");
		// Matching ignores case but keeps the word's own letters, so "a" reveals both A and a.
		assertTrue(run("Alex /hangman guess a").contains("Word is currently: A__a, 6 guesses"));
		assertEquals("Alex < That letter is already used!", run("Alex /hangman guess A"));
		assertTrue(run("Alex /hangman guess N").contains("Word was: Anna Game Over!"));
	}

	@Test
	public void lastWrongGuessEndsTheGame() throws Exception {
		run("Steve /hangman new apple");
		// Five wrong letters take 6 guesses down to 1, so h uses the last one.
		for (String letter : "bcdfg".split("")) {
			run("Alex /hangman guess " + letter);
		}
		assertTrue(run("Alex /hangman guess h").contains("Steve < Alex has guessed the letter h incorrectly with the last guess! Word was: apple Game Over!"));
		run("Alex /hangman new pear");
		assertTrue(run("Steve /hangman guess z").contains("5 guesses"));
	}

	@Test
	public void stopEndsTheGame() throws Exception {
		run("Steve /hangman new apple");
		String out = run("Alex /hangman stop");
		assertTrue(out.contains("Alex < Stopped game."));
		assertTrue(out.contains("Steve < Alex has stopped the current game."));
		assertEquals("Steve < No game in progress...", run("Steve /hangman stop"));
	}

	@Test
	public void reloadEndsTheGameAndAppliesTheConfig() throws Exception {
		run("Steve /hangman new apple");
		// The file is edited while a game runs; reload must both end that game and read the new
		// value.
		editGuesses();
		assertEquals("Steve < Reloaded Config.", run("Steve /hangman reload"));
		assertTrue(run("Alex /hangman guess a").contains("no game in progress"));
		run("Steve /hangman new apple");
		// With 2 guesses configured, one wrong letter leaves 1.
		assertTrue(run("Alex /hangman guess z").contains("1 guesses"));
	}

	@Test
	public void toggleOffStopsGuessMessagesAcrossARestart() throws Exception {
		assertTrue(run("Steve /hangman toggle").contains("Steve < Messages are currently: false"));
		// Restarting rejoins Steve, but his stored false survives because an existing entry is not
		// rewritten.
		start();
		run("Alex /hangman new apple");
		String out = run("Steve /hangman guess p");
		assertTrue(out.contains("Alex < Steve has guessed"));
		// Steve's own guess message goes to Alex but not to Steve.
		assertFalse(out.contains("Steve < Steve has guessed"));
	}

	@Test
	public void joinWritesAnEntryOnlyWhenThereIsNone() throws Exception {
		// The exact text expects two-space block layout in players.yml.
		assertTrue(read("players.yml").contains("Alex:\n  messages: true"));
		run("Alex /hangman toggle");
		run("join Alex");
		assertTrue(read("players.yml").contains("Alex:\n  messages: false"));
	}

	@Test
	public void timeoutRemovesItsPlayerWhenItFires() throws Exception {
		// Copies the online players in join order, so index 0 is Steve.
		ArrayList<Player> timeoutPlayers = new ArrayList<Player>(Bukkit.getOnlinePlayers());
		new Timer(true).schedule(new Timeout(timeoutPlayers, timeoutPlayers.get(0)), 10);
		// Polls every 10 ms for up to about two seconds until the daemon timer has fired.
		for (int i = 0; i < 200 && timeoutPlayers.size() == 2; i++) {
			Thread.sleep(10);
		}
		assertEquals(1, timeoutPlayers.size());
		assertEquals("Alex", timeoutPlayers.get(0).getName());
	}
}
