// Stand-in for Brigadier's ArgumentBuilder (stubs/, see README): only what this mod calls.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** Collects children, requirement and command for a node; T is the concrete builder, returned for chaining. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	private Predicate<S> requirement = s -> true;
	private Command<S> command;

	public T then(ArgumentBuilder<S, ?> argument) {
		children.add(argument);
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	protected Predicate<S> getRequirement() {
		return requirement;
	}

	protected Command<S> getCommand() {
		return command;
	}

	/** Builds every child added with then and attaches it to the given node. */
	protected <N extends CommandNode<S>> N withChildren(N node) {
		for (ArgumentBuilder<S, ?> child : children)
			node.addChild(child.build());
		return node;
	}
}
