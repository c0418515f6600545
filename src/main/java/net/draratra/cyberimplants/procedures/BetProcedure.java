/*
 * Builds the bet label: the translated gui.cyberimplants.label_bet text followed by Bet rounded to
 * the nearest whole number. A null entity gives an empty string.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class BetProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("gui.cyberimplants.label_bet").getString() + "" + Math.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Bet));
	}
}
