// Stand-in for Brigadier's CommandSyntaxException (stubs/, see README): only what this mod calls.
package com.mojang.brigadier.exceptions;

/** A command that could not be parsed; with a context, the message gets a second line pointing at the error. */
public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;
	private final String context;

	public CommandSyntaxException(String message) {
		this(message, null);
	}

	/** @param context the input consumed up to and including the offending word, or null */
	public CommandSyntaxException(String message, String context) {
		super(message);
		this.context = context;
	}

	/** The first line of the message only. */
	public String getRawMessage() {
		return super.getMessage();
	}

	@Override
	public String getMessage() {
		// Brigadier puts ' at position N: ' here, not a newline.
		return context == null ? getRawMessage() : getRawMessage() + "\n" + context + "<--[HERE]";
	}
}
