/*
 * Ten named constants, OK first, with no fields or methods of their own.
 */
package me.wellevo.hangman.exit;

public enum ExitCodes {
	OK, gameEnabled, gameNotEnabled, gameCreatorGuessed, notLetter, letterUsed, letterNotInWord, usedAllGuesses, gameOver, overLength
}
