/*
 * Each living tick, this advances ProgressDownloadBank by 0.1 while a bank download has been
 * started and has not finished. When progress reaches 100, it clears StartDownloadBank, sets
 * DownloadBank and resets progress to 0. All state lives in the player-variables capability, and
 * each field write is synced on its own.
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
public class DownloadBankProcedure {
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
		// The three guards are: progress below 100, StartDownloadBank set, and DownloadBank still
		// false. Once DownloadBank is true, nothing here runs again.
		if (!((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.ProgressDownloadBank >= 100)
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
						.StartDownloadBank
				&& !(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
						.DownloadBank) {
			{
				// From 0, reaching 100 takes about 1000 ticks. Because 0.1 is not exact in a
				// double, the sum can fall just short of 100 and need one more tick.
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadBank + 0.1;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ProgressDownloadBank = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Progress is re-read after the write, so completion is detected in the same tick it
			// crosses 100.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
					.ProgressDownloadBank >= 100) {
				{
					// The start flag is cleared and DownloadBank set before progress returns to 0.
					// With StartDownloadBank false and DownloadBank true, the reset progress
					// cannot restart the count.
					boolean _setval = false;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StartDownloadBank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DownloadBank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ProgressDownloadBank = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
