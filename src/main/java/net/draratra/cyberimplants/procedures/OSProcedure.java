/*
 * Returns the string of the Component that m_237115_ builds for "gui.cyberimplants.label_os".
 */
package net.draratra.cyberimplants.procedures;

import net.minecraft.network.chat.Component;

public class OSProcedure {
	public static String execute() {
		return ("" + Component.m_237115_("gui.cyberimplants.label_os").getString());
	}
}
