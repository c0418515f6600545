/*
 * On the mod bus and on the client only, client setup queues an empty task, so no properties are
 * registered.
 */
package net.draratra.cyberimplants.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CyberimplantsModCuriosProperties {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the task on the main thread after the parallel setup stage.
		event.enqueueWork(() -> {
			//no-op
		});
	}
}
