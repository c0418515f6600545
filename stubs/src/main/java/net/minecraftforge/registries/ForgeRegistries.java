// Stand-in for Forge's ForgeRegistries (stubs/, see README): the registries this mod fills.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Other keys give DeferredRegister a null registry here; Forge knows every key.
 */
public class ForgeRegistries {
	private static final Registry<Item> ITEM_REGISTRY = new Registry<>();
	private static final Registry<MenuType<?>> MENU_REGISTRY = new Registry<>();
	private static final Registry<CreativeModeTab> TAB_REGISTRY = new Registry<>();
	public static final IForgeRegistry<Item> ITEMS = () -> ITEM_REGISTRY;
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = () -> MENU_REGISTRY;
	/** Vanilla registries that DeferredRegister can be made for by key. */
	static final Map<ResourceKey<?>, Registry<?>> BY_KEY = Map.of(Registries.f_279569_, TAB_REGISTRY);

	public static Registry<CreativeModeTab> creativeModeTabs() {
		return TAB_REGISTRY;
	}
}
