/*
 * Plays one bet round. If Balance covers Bet, it draws a Fortune with bounds 1 and 100 and stores
 * it. It then loses the Bet on a low Fortune, wins it on a very high one and otherwise leaves
 * Balance alone. SuccessProcedure reads the same Fortune to pick the outcome label.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class StartBetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The loop body runs exactly once.
		for (int index0 = 0; index0 < 1; index0++) {
			// A Balance equal to Bet is enough to play; a Balance of 19 against a Bet of 20 skips
			// the round and leaves Fortune untouched.
			if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CyberimplantsModVariables.PlayerVariables())).Balance >= (entity
							.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet) {
				double random_fortune = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
				entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Fortune = random_fortune;
					capability.syncPlayerVariables(entity);
				});
				// Fortune is read back after the write, so these tests see the value just drawn.
				if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune <= 70) {
					// Loss: with Balance 100 and Bet 20, a Fortune of 50 stores 80.
					double minus_balance = ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CyberimplantsModVariables.PlayerVariables())).Balance
							- (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet);
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = minus_balance;
						capability.syncPlayerVariables(entity);
					});
				}
				// Win: the same numbers with Fortune 99 store 120; a Fortune above 70 and at most
				// 98 matches neither test.
				if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune > 98) {
					double plus_balance = ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CyberimplantsModVariables.PlayerVariables())).Balance
							+ (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet);
					entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Balance = plus_balance;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
