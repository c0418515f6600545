// Stand-in for Forge's IForgeRegistry (stubs/, see README).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	Registry<V> registry();

	default V getValue(ResourceLocation key) {
		return registry().getValue(key);
	}

	default ResourceLocation getKey(V value) {
		return registry().getKey(value);
	}
}
