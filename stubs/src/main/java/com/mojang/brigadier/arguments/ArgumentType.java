// Stand-in for Brigadier's ArgumentType (stubs/, see README): only what this mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Turns the text at the reader's cursor into a value of type T. */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
