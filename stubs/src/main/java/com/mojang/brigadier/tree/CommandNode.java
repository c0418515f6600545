// Stand-in for Brigadier's CommandNode (stubs/, see README): only what this mod calls.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A node of the command tree: named children, a requirement on the source, and an optional command. */
public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	/**
	 * Tries to match this node at the reader's cursor, leaving the cursor after the match. Returns false when
	 * the word does not match; argument nodes put their value into arguments and may throw on bad input.
	 */
	public abstract boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	/** Adds a child, replacing any existing child of the same name. */
	public void addChild(CommandNode<S> node) {
		// Brigadier instead merges into the existing child, keeping its children; this replaces
		// it.
		children.put(node.getName(), node);
	}
}
