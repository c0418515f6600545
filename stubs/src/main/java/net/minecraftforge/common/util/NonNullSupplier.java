// Stand-in for Forge's NonNullSupplier (stubs/, see README).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
