/*
 * Maps the player's BuyItems value to a display name: 0 to 3 each give the text of the Component
 * that m_237115_ returns for one item key, and any other value gives an empty string.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class NameBuyableItemProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than a name.
		if (entity == null)
			return "";
		// Each branch reads the capability afresh, and without it the default PlayerVariables
		// decides; a fractional value such as 1.5 matches no branch and gives the empty result.
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 0) {
			return (("" + Component.m_237115_("item.cyberimplants.cyber_cortex_eye_v_1").getString()));
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 1) {
			return (("" + Component.m_237115_("item.cyberimplants.cyber_cortex_v1").getString()));
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 2) {
			return (("" + Component.m_237115_("item.cyberimplants.card_overheating_v_1").getString()));
		} else if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).BuyItems == 3) {
			return (("" + Component.m_237115_("item.cyberimplants.energy_arm_v1").getString()));
		} else {
			return "";
		}
	}
}
