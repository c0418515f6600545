/*
 * Builds a label from the gui.cyberimplants.label_max_prize text followed by the player's Bet
 * doubled and rounded, so a Bet of 7 shows 14.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class MaxPrizeProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty label instead of text with a number.
		if (entity == null)
			return "";
		return ("" + Component.m_237115_("gui.cyberimplants.label_max_prize").getString()) + "" + (Math
				.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables())).Bet * 2));
	}
}
