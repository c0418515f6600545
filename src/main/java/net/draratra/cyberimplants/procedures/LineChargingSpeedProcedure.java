/*
 * Returns the string for item.tooltip.cyberimplants.speed_charging with the number 0.1 appended as
 * the text "0.1".
 */
package net.draratra.cyberimplants.procedures;

import net.minecraft.network.chat.Component;

public class LineChargingSpeedProcedure {
	public static String execute() {
		return Component.m_237115_("item.tooltip.cyberimplants.speed_charging").getString() + 0.1;
	}
}
