/*
 * Builds one CreativeModeTab and registers it under the cyberimplants namespace through a
 * DeferredRegister. The builder gets a component made from a key string, a supplier of a cyber
 * cortex stack, and a callback that passes five mod items to tabData in a fixed order.
 */
package net.draratra.cyberimplants.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CyberimplantsModTabs {
	/**
	 * Until REGISTRY is attached to an event bus, the tab is never created and CYBERIMPLANTS.get()
	 * has nothing to return.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cyberimplants");
	public static final RegistryObject<CreativeModeTab> CYBERIMPLANTS = REGISTRY.register("cyberimplants",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cyberimplants.cyberimplants")).m_257737_(() -> new ItemStack(CyberimplantsModItems.CYBER_CORTEX_V1.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(CyberimplantsModItems.BLACK_SMARTPHONES.get());
				tabData.m_246326_(CyberimplantsModItems.CYBER_CORTEX_V1.get());
				tabData.m_246326_(CyberimplantsModItems.ENERGY_ARM_V1.get());
				tabData.m_246326_(CyberimplantsModItems.CYBER_CORTEX_EYE_V_1.get());
				tabData.m_246326_(CyberimplantsModItems.CARD_OVERHEATING_V_1.get());
			}).m_257652_());
}
