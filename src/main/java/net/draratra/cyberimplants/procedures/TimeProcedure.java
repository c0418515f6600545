package net.draratra.cyberimplants.procedures;

import java.util.Calendar;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class TimeProcedure {
	/**
	 * Formats the real-world clock as HH:MM with zero padding, e.g. 9:05 becomes "09:05"; returns
	 * "" when Battery is 0 or less.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 0) {
			// Each Calendar.getInstance() reads the clock again, so a minute or hour rollover
			// between calls can mix two times.
			if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 10) {
				if (Calendar.getInstance().get(Calendar.MINUTE) < 10) {
					return "0" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + "0" + Calendar.getInstance().get(Calendar.MINUTE) + "";
				} else if (Calendar.getInstance().get(Calendar.MINUTE) >= 10) {
					return "0" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE) + "";
				}
			} else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 10) {
				if (Calendar.getInstance().get(Calendar.MINUTE) >= 10) {
					return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE) + "";
				} else if (Calendar.getInstance().get(Calendar.MINUTE) < 10) {
					return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + "0" + Calendar.getInstance().get(Calendar.MINUTE) + "";
				}
			}
		}
		return "";
	}
}
