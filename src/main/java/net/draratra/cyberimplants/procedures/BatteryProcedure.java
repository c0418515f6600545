/*
 * Builds the battery label: the translated gui.cyberimplants.label_battery text followed by
 * Battery rounded to a whole number, so 1234.6 shows as 1235. A null entity gives an empty string.
 */
package net.draratra.cyberimplants.procedures;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class BatteryProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (Component.m_237115_("gui.cyberimplants.label_battery").getString() + "" + Math.round((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery));
	}
}
