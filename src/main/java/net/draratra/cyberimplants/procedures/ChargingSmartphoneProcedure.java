/*
 * Every living-entity tick, this moves charge from the energy-arm battery into the smartphone
 * battery. It does so while a player has the energy-arm menu open with a black smartphone in its
 * first slot. The tick handler and the public overload both call the private execute. That method
 * reads the player-variables capability, with a fresh default object standing in when the
 * capability is absent. It writes each changed field back through ifPresent and syncs it to the
 * player.
 */
package net.draratra.cyberimplants.procedures;

import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.draratra.cyberimplants.world.inventory.EnergyArmMenuMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChargingSmartphoneProcedure {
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
		// All five tests must pass: the entity is a player, its open container is the energy-arm
		// menu, and slot 0 holds a black smartphone. The last two tests are Battery below 4000 and
		// BatteryEnergyArm at least 0.1. If the menu does not expose a Supplier of a Map, the
		// empty stack is checked instead, so the smartphone test fails.
		if (entity instanceof Player && ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof EnergyArmMenuMenu
				&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == CyberimplantsModItems.BLACK_SMARTPHONES.get())
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery < 4000
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).BatteryEnergyArm >= 0.1) {
			{
				// Battery gains 0.11 per tick. Because the test is only below 4000, 3999.95 passes
				// and ends at 4000.06. Together with the 0.01 drain in the discharging handler,
				// the net gain is about 0.10 per tick.
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery + 0.11;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Battery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The at-least-0.1 guard keeps one subtraction from going under zero; for example,
				// 0.1 becomes 0. The arm loses 0.1 while the phone gains 0.11.
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).BatteryEnergyArm - 0.1;
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BatteryEnergyArm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
