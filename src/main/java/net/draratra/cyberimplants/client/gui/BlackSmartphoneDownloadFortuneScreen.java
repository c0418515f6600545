/*
 * Client-side screen for a container menu that draws a layered panel with a battery indicator, an
 * icon, a 20-segment progress bar and two text lines, each image gated by a boolean procedure
 * evaluated against the player. The screen keeps no progress or battery state of its own; every
 * draw asks the procedures again, so the picture follows whatever they read from the player at
 * that moment. Three image buttons created in m_7856_ each send a
 * BlackSmartphoneDownloadFortuneButtonMessage carrying an id (0, 1 or 2) and the menu's
 * coordinates to the server, then run handleButtonAction locally with the same values. Button
 * objects are also recorded in the menu's static guistate map.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadFortuneButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadFortuneLogicProcedure;
import net.draratra.cyberimplants.procedures.LineFortuneProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadFortuneLogicProcedure;
import net.draratra.cyberimplants.procedures.ProgressBarDownloadFortuneProcedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune10Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune11Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune12Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune13Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune14Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune15Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune16Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune17Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune18Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune19Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune1Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune20Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune2Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune3Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune4Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune5Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune6Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune7Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune8Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadFortune9Procedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadFortuneMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneDownloadFortuneScreen extends AbstractContainerScreen<BlackSmartphoneDownloadFortuneMenu> {
	/**
	 * Static map owned by the menu class, so it is shared across every instance of this screen;
	 * m_7856_ overwrites the same three keys each time it runs.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneDownloadFortuneMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the container; they are passed unchanged into every button
	 * message and every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_download_button_off;

	/**
	 * Copies world, coordinates and player from the container so the draw procedures and button
	 * handlers can use them, then sets f_97726_ to 176 and f_97727_ to 166.
	 */
	public BlackSmartphoneDownloadFortuneScreen(BlackSmartphoneDownloadFortuneMenu container, Inventory inventory, Component text) {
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
		// m_280273_ runs before the superclass call and m_280072_ after it, so whatever they draw
		// lands beneath and on top of the superclass output respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns on default blending so the textures'
		// alpha channel is respected; blending is switched off again once the last image is drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every image is placed relative to f_97735_ and f_97736_; negative y offsets such as -34
		// put it above that origin. Each call draws the whole texture from u=0, v=0 at its native
		// size, for example 108 by 200 here.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store_download.png"), this.f_97735_ + 39, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// Ten independent battery checks all draw at the same spot (121, -20); the numbering runs
		// in reverse, so BatteryN draws batteryK with K = 11 - N (Battery3 gives battery8.png). If
		// more than one check returns true, the later draw covers the earlier one.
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
		// Drawn unconditionally, beside where the home and back buttons sit at y offset 150.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// Both icon variants share the position (44, 6); if both procedures returned true, the
		// DownloadFortune image, drawn second, would end up visible.
		if (NotDownloadFortuneLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/fortune_not_downloaded.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		if (DownloadFortuneLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/fortune.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// The 82 by 6 bar frame starts at (46, 24); the 4 by 4 segments below sit one pixel inside
		// it.
		if (ProgressBarDownloadFortuneProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"), this.f_97735_ + 46, this.f_97736_ + 24, 0, 0, 82, 6, 82, 6);
		// Segment n is drawn at x = 47 + 4 * (n - 1), y = 25: segment 1 at 47, segment 20 at 123,
		// whose right edge 127 stays inside the bar's edge at 46 + 82 = 128. Each segment has its
		// own check, so which segments appear depends only on those twenty procedures.
		if (ProgressDownloadFortune1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 47, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 51, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 55, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 59, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 63, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 67, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 71, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 75, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 79, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 83, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 87, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 91, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 95, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 99, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 103, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 107, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 111, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 115, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 119, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadFortune20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 123, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		// Drawn at (119, 12), the same spot as the download image button, which only draws itself
		// when NotDownloadFortuneLogicProcedure is true, so the two states share one location.
		if (DownloadFortuneLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"), this.f_97735_ + 119, this.f_97736_ + 12, 0, 0, 9, 9, 9, 9);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is intercepted: the method calls m_6915_ on f_91074_ of f_96541_ and
		// returns true, so the superclass never receives that key; all other keys fall through to
		// it.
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
		// Text positions here are used without f_97735_ and f_97736_ added, unlike the images in
		// m_7286_; the colours are packed ints passed as they stand. TimeProcedure reads the
		// player, while LineFortuneProcedure takes no arguments.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineFortuneProcedure.execute(), 62, 10, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 6 by 6 button whose texture is 6 by 12 with a vertical step of 6, so the atlas holds
		// two stacked 6-pixel states. On press it sends id 0 to the server first and then applies
		// the same action on the client.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadFortuneButtonMessage(0, x, y, z));
			BlackSmartphoneDownloadFortuneButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Recorded in guistate under a "button:" key before m_142416_ adds it to the screen.
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		// Same layout as the home button at x offset 109, but sends and locally handles id 1.
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadFortuneButtonMessage(1, x, y, z));
			BlackSmartphoneDownloadFortuneButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// 9 by 9 button with an 18-high atlas. The press handler checks
		// NotDownloadFortuneLogicProcedure again because the render override below only skips
		// drawing and leaves the widget in place; without this guard, clicking the hidden button
		// would still send id 2.
		imagebutton_download_button_off = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 12, 9, 9, 0, 0, 9, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18, e -> {
			if (NotDownloadFortuneLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadFortuneButtonMessage(2, x, y, z));
				BlackSmartphoneDownloadFortuneButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (NotDownloadFortuneLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Stored like the other buttons; the stored object is the anonymous subclass that carries
		// the render override.
		guistate.put("button:imagebutton_download_button_off", imagebutton_download_button_off);
		this.m_142416_(imagebutton_download_button_off);
	}
}
