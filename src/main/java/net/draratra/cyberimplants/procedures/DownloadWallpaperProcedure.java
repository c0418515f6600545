/*
 * Advances a per-player wallpaper download by 0.1 on every living-entity tick and finishes it at
 * 100. The tick subscriber and the public one-argument entry both funnel into the private execute,
 * which reads and writes the shared player-variables capability. Progress moves only while
 * StartDownloadWallpaper is set, DownloadWallpaper is clear and progress is under 100. On reaching
 * 100 the start flag is cleared, DownloadWallpaper is set and progress goes back to 0, with each
 * write synced on its own.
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
public class DownloadWallpaperProcedure {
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
		// Entities without the capability are read from a fresh default PlayerVariables, and
		// ifPresent skips every write, so nothing is stored for them.
		if (!((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadWallpaper >= 100)
				&& ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).StartDownloadWallpaper
						&& !(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CyberimplantsModVariables.PlayerVariables())).DownloadWallpaper)) {
			{
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadWallpaper + (0.1);
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ProgressDownloadWallpaper = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Progress is read again after the write so that the tick that crosses 100 also
			// completes. From 0 this takes roughly 1000 ticks, since repeated floating-point sums
			// of 0.1 may land just under 100.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CyberimplantsModVariables.PlayerVariables())).ProgressDownloadWallpaper >= 100) {
				{
					boolean _setval = false;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StartDownloadWallpaper = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DownloadWallpaper = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ProgressDownloadWallpaper = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
