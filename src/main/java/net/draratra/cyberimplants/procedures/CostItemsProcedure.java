/*
 * Builds a price label from the BuyItems player variable: the translated cost text followed by a
 * fixed number.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CostItemsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// BuyItems is a double compared with exact equality. The values 0, 1 and 3 give 2349 and 2
		// gives 1299. Anything else, such as 1.5 or 4, matches no branch.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.BuyItems == 0.0) {
			return Component.m_237115_("gui.cyberimplants.label_cost").getString() + " 2349";
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.BuyItems == 1.0) {
			return Component.m_237115_("gui.cyberimplants.label_cost").getString() + " 2349";
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.BuyItems == 2.0) {
			return Component.m_237115_("gui.cyberimplants.label_cost").getString() + " 1299";
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CyberimplantsModVariables.PlayerVariables()))
				.BuyItems == 3.0) {
			return Component.m_237115_("gui.cyberimplants.label_cost").getString() + " 2349";
		}
		// Both a null entity and an unmatched BuyItems give an empty label.
		return "";
	}
}
