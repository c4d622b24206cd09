/*
 * Keeps one server-wide hangman game in static fields and answers each guess with an ExitCodes
 * value for the command classes to report. newGame starts a game, guess updates the letter lists
 * and counters, getFormattedWord masks the word using lettersUsed, and resetGame restores every
 * field. The limits come from HangMan.config when this class first loads, so that config must be
 * set before then.
 */
package me.wellevo.hangman;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.wellevo.hangman.exit.ExitCodes;

public class GameEngine {

	public static String currentWord = "";
	public static String formattedWord = "";

	public static boolean gameEnabled = false;

	/**
	 * Read once at class load; resetGame reads this and guessesLeft again, so a reloaded config
	 * takes effect at the next reset.
	 */
	public static int maxLetterCount = HangMan.config.getConfigInt("hangman.max-word-length");
	/**
	 * Counts distinct correct letters; guess ends the game when it equals the word's
	 * distinct-character count.
	 */
	public static int lettersGuessed = 0;
	public static int guessesLeft = HangMan.config.getConfigInt("hangman.guesses");

	public static String gameCreator = "";

	/**
	 * Correct guesses, kept in lower case; wrongLettersUsed holds misses so that repeating a miss
	 * costs no guess.
	 */
	public static List<String> lettersUsed = new ArrayList<String>();
	public static List<String> wrongLettersUsed = new ArrayList<String>();

	public static boolean isGameEnabled() {
		return gameEnabled;
	}

	public static void resetGame() {
		currentWord = "";
		gameEnabled = false;
		lettersUsed.clear();
		lettersGuessed = 0;
		formattedWord = "";
		gameCreator = "";
		maxLetterCount = HangMan.config.getConfigInt("hangman.max-word-length");
		wrongLettersUsed.clear();
		guessesLeft = HangMan.config.getConfigInt("hangman.guesses");
	}

	public static ExitCodes newGame(String word, String name) {
		if (gameEnabled == true) {
			return ExitCodes.gameEnabled;
		}
		currentWord = word;
		gameEnabled = true;
		gameCreator = name;
		return ExitCodes.OK;
	}

	public static boolean isLetterGuessed(char letter) {
		for (String s : lettersUsed) {
			// Matching ignores case, so guessing "a" reveals an "A" in the word, as guess does.
			if (Character.toString(letter).equalsIgnoreCase(s)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each character keeps its original case, so "Apple" with "a" and "p" guessed shows "App__".
	 */
	public static String getFormattedWord() {
		formattedWord = "";
		for (int i = 0; i < currentWord.length(); i++) {
			char c = currentWord.charAt(i);
			if (isLetterGuessed(c)) {
				formattedWord += c;
			} else {
				formattedWord += "_";
			}
		}
		return formattedWord;
	}

	// Counts the distinct characters in the word.
	public static int getSingleLetterCount(String word) {
		List<String> dupLetterList = new ArrayList<String>();
		int count = 0;
		for (int i = 0; i < word.length(); i++) {
			if (!dupLetterList.contains(Character.toString(word.charAt(i)))) {
				dupLetterList.add(Character.toString(word.charAt(i)));
				count++;
			}
		}
		return count;
	}

	@SuppressWarnings("deprecation")
	public static ExitCodes guess(String letter, String name) {
		if (!gameEnabled) {
			return ExitCodes.gameNotEnabled;
		}
		if (name.equalsIgnoreCase(gameCreator)) {
			return ExitCodes.gameCreatorGuessed;
		}
		// Only exactly one character passes; which character it is goes unchecked, so a digit or
		// symbol also counts as a guess.
		if (letter.length() > 1 || letter.length() < 1) {
			return ExitCodes.notLetter;
		}
		// Compared in lower case, so a letter counts once whatever its case.
		letter = letter.toLowerCase();
		if (currentWord.toLowerCase().contains(letter)) {
			if (!lettersUsed.contains(letter)) {
				lettersUsed.add(letter);
				lettersGuessed++;
				// Example: "Hello" has 4 distinct letters h, e, l and o, so the fourth new correct
				// guess returns gameOver.
				if (lettersGuessed == getSingleLetterCount(currentWord.toLowerCase())) {
					return ExitCodes.gameOver;
				} else {
					return ExitCodes.OK;
				}
			} else {
				return ExitCodes.letterUsed;
			}
		} else {
			if (wrongLettersUsed.contains(letter)) {
				return ExitCodes.letterUsed;
			}
			wrongLettersUsed.add(letter);
			guessesLeft--;
			// With 6 guesses configured, the sixth distinct wrong letter takes guessesLeft to 0
			// and ends the game.
			if (guessesLeft == 0) {
				return ExitCodes.usedAllGuesses;
			}
			return ExitCodes.letterNotInWord;
		}
	}

	public static ExitCodes isOverMaxCount(String word) {
		// With a limit of 10, a 10-letter word is accepted and an 11-letter one rejected.
		if (word.length() <= maxLetterCount) {
			return ExitCodes.OK;
		} else {
			return ExitCodes.overLength;
		}
	}

}
