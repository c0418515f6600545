/*
 * Each living tick, this advances ProgressDownloadFortune by 0.1 while StartDownloadFortune is set
 * and DownloadFortune is false. On reaching 100, it ends the download by clearing the start flag,
 * marking DownloadFortune true and zeroing progress. It keeps its state only in the
 * player-variables capability and syncs after every single field write.
 */
package net.draratra.cyberimplants.procedures;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DownloadFortuneProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Progress must be below 100, the download started, and not yet finished. After
		// DownloadFortune becomes true, this branch is never entered again.
		if (!((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.ProgressDownloadFortune >= 100)
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
						.StartDownloadFortune
				&& !(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
						.DownloadFortune) {
			{
				// Each pass adds 0.1, so a download from 0 lasts roughly 1000 ticks. Double
				// rounding can leave the total slightly under 100 for an extra tick.
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadFortune + 0.1;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ProgressDownloadFortune = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This re-reads the value just written, letting the tick that reaches 100 also finish
			// the download.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
					.ProgressDownloadFortune >= 100) {
				{
					// Clearing StartDownloadFortune and setting DownloadFortune first means that
					// zeroing progress afterwards does not satisfy the guard again.
					boolean _setval = false;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StartDownloadFortune = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DownloadFortune = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ProgressDownloadFortune = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
