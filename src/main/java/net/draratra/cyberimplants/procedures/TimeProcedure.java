/*
 * While Battery is above 0, returns the current local time as a zero-padded 24-hour "HH:MM"
 * string; otherwise, or for a null entity, returns "".
 */
package net.draratra.cyberimplants.procedures;

import java.util.Calendar;

import net.draratra.cyberimplants.network.CyberimplantsModVariables;
import net.minecraft.world.entity.Entity;

public class TimeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(CyberimplantsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CyberimplantsModVariables.PlayerVariables())).Battery > 0) {
			// Calendar.getInstance uses the default time zone, and each later get reads this one
			// snapshot, so hour and minute stay consistent.
			Calendar now = Calendar.getInstance();
			// The four branches cover every hour and minute, for example 9:05 gives "09:05" and
			// 14:30 gives "14:30".
			if (now.get(Calendar.HOUR_OF_DAY) < 10) {
				if (now.get(Calendar.MINUTE) < 10) {
					return "0" + now.get(Calendar.HOUR_OF_DAY) + ":" + "0" + now.get(Calendar.MINUTE) + "";
				} else if (now.get(Calendar.MINUTE) >= 10) {
					return "0" + now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE) + "";
				}
			} else if (now.get(Calendar.HOUR_OF_DAY) >= 10) {
				if (now.get(Calendar.MINUTE) >= 10) {
					return now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE) + "";
				} else if (now.get(Calendar.MINUTE) < 10) {
					return now.get(Calendar.HOUR_OF_DAY) + ":" + "0" + now.get(Calendar.MINUTE) + "";
				}
			}
		}
		return "";
	}
}
