/*
 * Handles a command whose numeric argument replaces the caller's stored balance in the
 * player-variables capability.
 */
package net.draratra.cyberimplants.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetBalanceNumberProcedure {
	/**
	 * Overwrites Balance with the "number" command argument, then syncs it to the client.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The argument is read once, outside the lambda, so the lambda captures a final local.
		double setbalance = DoubleArgumentType.getDouble(arguments, "number");
		entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Balance = setbalance;
			// Syncing right after the write lets the client-side player read the new value too.
			capability.syncPlayerVariables(entity);
		});
	}
}
