/*
 * During the inter-mod enqueue phase, sends ten register_type messages to the curios mod, one per
 * slot identifier, each setting an icon and a slot count. The messages carry suppliers, so each
 * SlotTypeMessage is built only when Curios reads its queue. In total the player gets 19 slots:
 * 3+1+2+3+3+1+3+1+1+1.
 */
package net.draratra.cyberimplants.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CyberimplantsModCustomCuriosSlots {
	/**
	 * Messages must be sent in this enqueue phase so Curios finds them when it processes its
	 * inter-mod queue.
	 */
	@SubscribeEvent
	public static void enqueueIMC(InterModEnqueueEvent event) {
		// The size sets how many slots of a type a player gets, for example three frontal_cortex
		// slots and one draratra_slot.
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("frontal_cortex").icon(new ResourceLocation("curios:slot/unavailable")).size(3).build());
		// Only draratra_slot, optics and arms have dedicated empty-slot icons. The other seven
		// types share curios:slot/unavailable.
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("draratra_slot").icon(new ResourceLocation("curios:slot/draratra_empty")).size(1).build());
		// Palm is the only type sized 2.
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("palm").icon(new ResourceLocation("curios:slot/unavailable")).size(2).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("circulatory_system").icon(new ResourceLocation("curios:slot/unavailable")).size(3).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("skeleton").icon(new ResourceLocation("curios:slot/unavailable")).size(3).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("optics").icon(new ResourceLocation("curios:slot/eye_empty")).size(1).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("nervous_system").icon(new ResourceLocation("curios:slot/unavailable")).size(3).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("skin").icon(new ResourceLocation("curios:slot/unavailable")).size(1).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("arms").icon(new ResourceLocation("curios:slot/arm_empty")).size(1).build());
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("legs").icon(new ResourceLocation("curios:slot/unavailable")).size(1).build());
	}
}
