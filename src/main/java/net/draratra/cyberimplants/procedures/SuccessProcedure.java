/*
 * Maps the entity's Fortune to the translated text of an outcome label: failure above 0 up to 70,
 * save_bet above 70 and below 99, success above 98, and "" for anything else.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SuccessProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A Fortune of 0 or below matches no branch and yields "".
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune <= 70
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune > 0) {
			return Component.m_237115_("gui.cyberimplants.label_failure").getString();
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune > 70
				&& (entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune < 99) {
			return Component.m_237115_("gui.cyberimplants.label_save_bet").getString();
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Fortune > 98) {
			return Component.m_237115_("gui.cyberimplants.label_success").getString();
		}
		return "";
	}
}
