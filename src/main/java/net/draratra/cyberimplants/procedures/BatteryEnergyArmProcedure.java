/*
 * Recharges the energy arm's stored charge on every living-entity tick. The public overload runs
 * the same logic without an event. Charge rises by 0.05 and is synced only when four things hold:
 * the entity passes m_20142_ or m_21254_, BatteryEnergyArm is below 200, the entity is a
 * LivingEntity, and it has an ENERGY_ARM_V1 curio equipped.
 */
package net.draratra.cyberimplants.procedures;

import javax.annotation.Nullable;

import net.draratra.cyberimplants.init.CyberimplantsModItems;
import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class BatteryEnergyArmProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; the event argument plays no part in the
	 * logic.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The cap is tested before adding, so the value can pass 200 by less than 0.05; for
		// example, 199.99 becomes 200.04 and then stops rising.
		if (((entity.m_20142_() || (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21254_() : false))
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BatteryEnergyArm < 200
				&& entity instanceof LivingEntity _livEnt28
				&& CuriosApi.getCuriosHelper().findEquippedCurio(CyberimplantsModItems.ENERGY_ARM_V1.get(), _livEnt28).isPresent())) {
			{
				double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).BatteryEnergyArm + 0.05;
				// The write happens only if the capability is present, and syncPlayerVariables
				// pushes the new value along with it.
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BatteryEnergyArm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
