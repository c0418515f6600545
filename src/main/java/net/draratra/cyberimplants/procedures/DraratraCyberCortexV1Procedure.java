/*
 * Adds extra tooltip lines for four mod items: translated lines for the cyber cortex, its eye part
 * and the overheating card, and a rounded Battery percentage for the black smartphone. The client
 * event handler and the public overload both reach the private execute.
 */
package net.draratra.cyberimplants.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DraratraCyberCortexV1Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Passing a null event gives callers outside the event bus the same lines, since the event
		// argument is never read.
		execute(null, entity, itemstack, tooltip);
	}

	@SuppressWarnings("deprecation")
	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// A null entity or tooltip list adds nothing, even for items whose lines need no player
		// data.
		if (entity == null || tooltip == null)
			return;
		if (itemstack.m_41720_() == CyberimplantsModItems.CYBER_CORTEX_V1.get()) {
			// Each key is resolved with getString and joined to an empty string before being
			// wrapped in a new component.
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.cyber_cortex").getString()));
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.draratra_cybercortex_v1").getString()));
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.draratra_cybercortex_v1_1").getString()));
		}
		if (itemstack.m_41720_() == CyberimplantsModItems.CYBER_CORTEX_EYE_V_1.get()) {
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.cyber_cortex").getString()));
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.optic").getString()));
		}
		if (itemstack.m_41720_() == CyberimplantsModItems.CARD_OVERHEATING_V_1.get()) {
			tooltip.add(Component.m_237113_("" + Component.m_237115_("item.tooltype.cyberimplants.overheating_v1").getString()));
		}
		if (itemstack.m_41720_() == CyberimplantsModItems.BLACK_SMARTPHONES.get()) {
			// Battery falls back to a new PlayerVariables default when the capability is missing,
			// and Math.round turns 73.6 into 74 before "%" is appended.
			tooltip.add(Component.m_237113_("" + Math.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Battery) + "%"));
		}
	}
}
