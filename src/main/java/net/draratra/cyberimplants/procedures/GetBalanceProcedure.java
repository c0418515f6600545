/*
 * Adds the command's double argument get_number to the player's Balance and syncs the result. For
 * example, a Balance of 50 with get_number 25 becomes 75, and a negative argument lowers the
 * Balance.
 */
package net.draratra.cyberimplants.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class GetBalanceProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// Brigadier's getDouble throws IllegalArgumentException when the context holds no
			// get_number argument, and Balance is then left untouched.
			double _setval = (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CyberimplantsModVariables.PlayerVariables())).Balance + (DoubleArgumentType.getDouble(arguments, "get_number"));
			entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Balance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
