// Stand-in for Brigadier's StringReader (stubs/, see README): only what this mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A cursor over a command line; words are separated by single spaces. */
public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	/** The part of the input before the cursor. */
	public String getRead() {
		return string.substring(0, cursor);
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	/** Reads up to the next space (or the end) and returns what was read, possibly empty. */
	public String readUnquotedString() {
		int start = cursor;
		// Only a space ends the word; Brigadier also stops at characters not allowed unquoted.
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	/** Reads a whole word as a double made of digits, '.' and '-'; on failure the cursor is left unmoved. */
	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String word = readUnquotedString();
		if (word.chars().allMatch(c -> (c >= '0' && c <= '9') || c == '.' || c == '-')) {
			try {
				return Double.parseDouble(word);
			} catch (NumberFormatException e) {
				// falls through to the syntax error below
			}
		}
		String read = getRead();
		cursor = start;
		throw new CommandSyntaxException("Expected double", read);
	}
}
