/*
 * Overwrites the entity's Balance with the command's "set_number" double argument and then calls
 * syncPlayerVariables; a null entity is ignored.
 */
package net.draratra.cyberimplants.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetBalanceProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double setbalance = DoubleArgumentType.getDouble(arguments, "set_number");
		// Any double is stored unchecked, negatives included; an entity without the capability is
		// left unchanged.
		entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Balance = setbalance;
			capability.syncPlayerVariables(entity);
		});
	}
}
