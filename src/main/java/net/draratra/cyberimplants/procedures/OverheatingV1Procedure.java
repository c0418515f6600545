/*
 * Spends MemoryDraratra on an entity interaction. The Forge event handler passes the clicked
 * target and the acting player to the private execute, which checks the player's OverheatingV1
 * flag and memory before calling m_20254_(2) on the target. The public two-argument overload runs
 * the same logic with no event.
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
public class OverheatingV1Procedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only continues when the event's hand equals the player's m_7655_() value; any other call
		// returns before reading variables.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * With OverheatingV1 and at least 2 MemoryDraratra, the target is set on fire and 2 memory is
	 * spent, e.g. 3 leaves 1.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A null target or player makes the call a no-op.
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).OverheatingV1
				&& (sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra >= 2) {
			entity.m_20254_(2);
			{
				// The new value is computed from a fresh read, so 2 becomes 0; without the
				// capability, ifPresent skips the write.
				double _setval = (sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CyberimplantsModVariables.PlayerVariables())).MemoryDraratra - 2;
				sourceentity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MemoryDraratra = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
	}
}
