package net.draratra.cyberimplants.procedures;

import net.minecraft.network.chat.Component;

public class VersionOSProcedure {
	/**
	 * Resolves the OS version label translation key into displayed text.
	 */
	public static String execute() {
		// Nothing is cached; each call builds a new component and string.
		return ("" + Component.m_237115_("gui.cyberimplants.label_version_os").getString());
	}
}
