// Stand-in for Brigadier's CommandDispatcher (stubs/, see README): only what this mod calls.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** Holds the command tree and runs space-separated input against it. */
public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
	private final RootCommandNode<S> root = new RootCommandNode<>();

	/** Builds the literal and adds it under the root, replacing any earlier literal of the same name. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Walks the tree word by word and runs the command of the last node reached. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		do {
			if (node != root)
				reader.skip(); // the space after the previous word
			node = next(node, reader, source, arguments);
		} while (reader.canRead());
		Command<S> command = node.getCommand();
		if (command == null)
			throw unknown(reader);
		return command.run(new CommandContext<>(source, arguments));
	}

	/** The first usable child matching the word at the cursor; children the source may not use are skipped. */
	private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
			throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException failure = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			try {
				// Returns on the first child that parses, with no backtracking; Brigadier tries
				// every branch and keeps the best parse.
				if (child.parse(reader, arguments))
					return child;
			} catch (CommandSyntaxException e) {
				failure = e;
			}
		}
		if (failure != null)
			throw failure;
		reader.setCursor(start);
		reader.readUnquotedString();
		throw unknown(reader);
	}

	private static CommandSyntaxException unknown(StringReader reader) {
		return new CommandSyntaxException(UNKNOWN, reader.getRead());
	}
}
