/*
 * Shows the settings page of a black smartphone GUI on top of a container menu and turns two
 * button clicks into numbered actions. The constructor copies the position and player from the
 * menu, m_7286_ draws the phone textures and battery icon, m_280003_ draws the text lines that the
 * procedure classes return, and m_7856_ builds the buttons. Each click sends its index and
 * position to the server and also runs the same handler on the client. Buttons are also stored in
 * the static guistate map shared with the menu class.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneSettingsButtonMessage;
import net.draratra.cyberimplants.procedures.Battery10Procedure;
import net.draratra.cyberimplants.procedures.Battery1Procedure;
import net.draratra.cyberimplants.procedures.Battery2Procedure;
import net.draratra.cyberimplants.procedures.Battery3Procedure;
import net.draratra.cyberimplants.procedures.Battery4Procedure;
import net.draratra.cyberimplants.procedures.Battery5Procedure;
import net.draratra.cyberimplants.procedures.Battery6Procedure;
import net.draratra.cyberimplants.procedures.Battery7Procedure;
import net.draratra.cyberimplants.procedures.Battery8Procedure;
import net.draratra.cyberimplants.procedures.Battery9Procedure;
import net.draratra.cyberimplants.procedures.BatteryProcedure;
import net.draratra.cyberimplants.procedures.LineSettingsProcedure;
import net.draratra.cyberimplants.procedures.OSProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.procedures.VersionOSProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneSettingsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneSettingsScreen extends AbstractContainerScreen<BlackSmartphoneSettingsMenu> {
	/**
	 * This is the same static map instance as BlackSmartphoneSettingsMenu.guistate, so buttons put
	 * here can be read by anything holding the menu class, and entries persist across screen
	 * instances.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneSettingsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_white;
	ImageButton imagebutton_go_back_white;

	/**
	 * The position and player must come from the container because the button callbacks and the
	 * procedures use them. f_97726_ and f_97727_ are fixed at 176 by 166, and all drawing offsets
	 * below are relative to that frame.
	 */
	public BlackSmartphoneSettingsScreen(BlackSmartphoneSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/settings_gui.png"), this.f_97735_ + 39, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// Each of the ten checks is tested on its own and every hit draws at the same 12 by 7
		// spot. BatteryN draws battery(11-N).png, so Battery1 maps to battery10.png. If more than
		// one check returns true, the later draw covers the earlier one, and if none does, no icon
		// appears.
		if (Battery1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		// These two icons are drawn as fixed decoration on every frame and are not tied to any
		// procedure result.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_white.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/settings.png"), this.f_97735_ + 42, this.f_97736_ + -3, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, OSProcedure.execute(), 45, 20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, VersionOSProcedure.execute(), 45, 42, -1, false);
		guiGraphics.m_280056_(this.f_96547_, BatteryProcedure.execute(entity), 45, 64, -1, false);
		guiGraphics.m_280056_(this.f_96547_, LineSettingsProcedure.execute(), 52, -3, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_go_home_white = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_white.png"), 6, 12, e -> {
					// Index 0 reaches the server through the packet and is also applied at once on
					// the client by handleButtonAction with the same index and position. The other
					// button uses index 1, and the handler tells them apart by index alone.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneSettingsButtonMessage(0, x, y, z));
					BlackSmartphoneSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is "button:" plus the field name. A later m_7856_ call overwrites the entry with
		// the new instance instead of adding a duplicate.
		guistate.put("button:imagebutton_go_home_white", imagebutton_go_home_white);
		this.m_142416_(imagebutton_go_home_white);
		imagebutton_go_back_white = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_white.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneSettingsButtonMessage(1, x, y, z));
					BlackSmartphoneSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_white", imagebutton_go_back_white);
		this.m_142416_(imagebutton_go_back_white);
	}
}
