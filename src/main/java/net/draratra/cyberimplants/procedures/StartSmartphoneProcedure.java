/*
 * Gives a player one BLACK_SMARTPHONES item once, guarded by the StartingSmartphone flag, so later
 * logins give nothing. Forge calls onPlayerLoggedIn through the event bus, and the public
 * execute(Entity) runs the same logic with no event.
 */
package net.draratra.cyberimplants.procedures;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class StartSmartphoneProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The loop body runs exactly once.
		for (int index0 = 0; index0 < 1; index0++) {
			if (!(entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).StartingSmartphone) {
				if (entity instanceof Player _player) {
					ItemStack _stktoadd = new ItemStack(CyberimplantsModItems.BLACK_SMARTPHONES.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// giveItemToPlayer puts the stack in the inventory and drops at the player
					// whatever does not fit.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
				// The flag is set even for a non-player entity, so such an entity is also skipped
				// on later calls.
				boolean _setval = true;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.StartingSmartphone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
