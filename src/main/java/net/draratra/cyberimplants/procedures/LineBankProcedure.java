/*
 * Returns the display string of the component built from the gui.cyberimplants.label_bank key.
 */
package net.draratra.cyberimplants.procedures;

import net.minecraft.network.chat.Component;

public class LineBankProcedure {
	public static String execute() {
		return "" + Component.m_237115_("gui.cyberimplants.label_bank").getString();
	}
}
