// Stand-in for Forge's DeferredRegister (stubs/, see README): entries made and registered on the registry event.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry.registry(), modid);
	}

	@SuppressWarnings("unchecked")
	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>((Registry<B>) ForgeRegistries.BY_KEY.get(key), modid);
	}

	/**
	 * Forge rejects duplicate names and calls made after the registry event; this stub accepts
	 * both.
	 */
	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put((RegistryObject<T>) object, supplier);
		return object;
	}

	public void register(IEventBus bus) {
		// Runs on every RegisterEvent; Forge's listener acts only on the event for this register's
		// registry.
		bus.addListener(RegisterEvent.class, event -> {
			entries.forEach((object, supplier) -> {
				T value = supplier.get();
				if (value instanceof Item item)
					item.named(object.getId());
				registry.register(object.getId(), value);
				object.fill(value);
			});
		});
	}
}
