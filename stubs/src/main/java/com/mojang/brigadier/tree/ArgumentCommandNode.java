// Stand-in for Brigadier's ArgumentCommandNode (stubs/, see README): only what this mod calls.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses one word with its argument type and records the value under its name. */
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.name = name;
		this.type = type;
	}

	@Override
	public String getName() {
		return name;
	}

	/** False when the type stops short of the end of the word. */
	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		T value = type.parse(reader);
		// Brigadier's dispatcher throws on this instead of failing the match.
		if (reader.canRead() && reader.peek() != ' ')
			return false;
		arguments.put(name, value);
		return true;
	}
}
