// Stand-in for Forge's NonNullConsumer (stubs/, see README).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	void accept(T t);
}
