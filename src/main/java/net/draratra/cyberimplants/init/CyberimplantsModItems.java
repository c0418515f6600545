/*
 * Declares five items in a deferred register under the cyberimplants namespace, each built lazily
 * by a supplier. The items exist only after REGISTRY is attached to the mod event bus and item
 * registration has fired.
 */
package net.draratra.cyberimplants.init;

import net.draratra.cyberimplants.item.BlackSmartphonesItem;
import net.draratra.cyberimplants.item.CardOverheatingV1Item;
import net.draratra.cyberimplants.item.DraratraCyberCortexV1Item;
import net.draratra.cyberimplants.item.EnergyArmV1Item;
import net.draratra.cyberimplants.item.OpticsCyberCortexV1Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CyberimplantsModItems {
	/**
	 * Calling get() on any of the RegistryObjects below before item registration has run throws,
	 * so they may only be read after registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cyberimplants");
	/**
	 * The registry id cyber_cortex_v1 is what worlds and recipes store, so renaming it breaks
	 * existing references even if the field name stays.
	 */
	public static final RegistryObject<Item> CYBER_CORTEX_V1 = REGISTRY.register("cyber_cortex_v1", () -> new DraratraCyberCortexV1Item());
	public static final RegistryObject<Item> CYBER_CORTEX_EYE_V_1 = REGISTRY.register("cyber_cortex_eye_v_1", () -> new OpticsCyberCortexV1Item());
	public static final RegistryObject<Item> CARD_OVERHEATING_V_1 = REGISTRY.register("card_overheating_v_1", () -> new CardOverheatingV1Item());
	public static final RegistryObject<Item> BLACK_SMARTPHONES = REGISTRY.register("black_smartphones", () -> new BlackSmartphonesItem());
	public static final RegistryObject<Item> ENERGY_ARM_V1 = REGISTRY.register("energy_arm_v1", () -> new EnergyArmV1Item());
}
