/*
 * Handles Forge's entity-interact event. When the interacting player has OverheatingLogic set and
 * at least 2 MemoryDraratra, it calls m_20254_(5) on the target and takes 2 MemoryDraratra from
 * the player.
 */
package net.draratra.cyberimplants.procedures;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OverheatingProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Skips the event unless event.getHand() equals the player's m_7655_.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * This entry point takes no event. The private overload never reads the event, so this behaves
	 * the same as the event path.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both conditions read sourceentity, and a missing capability reads a default
		// PlayerVariables. For example, 3.5 passes and leaves 1.5, while 1.99 fails and nothing
		// happens.
		if ((sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).OverheatingLogic
				&& (sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 2) {
			entity.m_20254_(5);
			{
				double _setval = (sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra - 2;
				sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MemoryDraratra = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
