/*
 * Subtracts the command's "remove_number" double argument from the entity's Balance, stores the
 * result and then calls syncPlayerVariables.
 */
package net.draratra.cyberimplants.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class RemoveBalanceProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// No floor is applied, so a Balance of 10 minus 15 stores -5; the difference is held in a
		// local because the lambda below needs an effectively final value.
		double minus = ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Balance - DoubleArgumentType.getDouble(arguments, "remove_number"));
		// Without the capability the write is skipped and the computed value is dropped.
		entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Balance = minus;
			capability.syncPlayerVariables(entity);
		});
	}
}
