/*
 * Draws a smartphone-style screen over BlackSmartphoneDownloadStoreMenu and turns presses into
 * numbered button messages. The constructor copies the level, coordinates and player from the
 * menu. Every drawing decision is a fresh procedure call with that player, so the screen holds no
 * download state of its own. The background method stacks the phone frame, store panel, battery
 * icon, store icon, progress bar and up to twenty segments, and the label method adds a time
 * string and a text line. The init method builds three image buttons and records them in the
 * static map shared with the menu; each press sends its id to the server and runs the same handler
 * locally.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadStoreButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadStoreLogicProcedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress10Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress11Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress12Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress13Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress14Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress15Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress16Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress17Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress18Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress19Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress1Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress20Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress2Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress3Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress4Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress5Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress6Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress7Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress8Procedure;
import net.draratra.cyberimplants.procedures.DownloadStoreProgress9Procedure;
import net.draratra.cyberimplants.procedures.LineStoreProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadStoreLogicProcedure;
import net.draratra.cyberimplants.procedures.ProgressBarDownloadStoreProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadStoreMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneDownloadStoreScreen extends AbstractContainerScreen<BlackSmartphoneDownloadStoreMenu> {
	/**
	 * Same static map object the menu exposes, so entries put here during init are seen by the
	 * menu class and by every instance of this screen; a later init replaces earlier entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneDownloadStoreMenu.guistate;
	private final Level world;
	/**
	 * Coordinates copied from the menu and forwarded unchanged in every button message, both to
	 * the server and to the local handler.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu and passed to every procedure call in this class except the one
	 * for the text line, covering drawing, the time label and the download click guard.
	 */
	private final Player entity;
	/**
	 * These fields are reassigned on each init call, so they always refer to the widgets from the
	 * latest layout.
	 */
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_download_button_off;

	/**
	 * State comes from the menu rather than the inventory; the inventory and title go only to the
	 * super constructor.
	 */
	public BlackSmartphoneDownloadStoreScreen(BlackSmartphoneDownloadStoreMenu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Per-frame order is m_280273_ first, then the inherited drawing, then m_280072_, so each
	 * later step paints over the earlier ones.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Everything here is placed relative to the base offsets f_97735_ and f_97736_. Several
	 * elements sit at negative vertical offsets above that base point; for example, the frame
	 * starts 34 pixels above it.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to full white and default blending is enabled before any
		// draw, so transparent texture pixels let what lies beneath show through; blending is
		// switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw passes the full texture size as both the drawn size and the sheet size, so
		// every image is drawn whole at 1:1. The 108 by 200 frame goes first, so the 96 by 180
		// store panel, 6 pixels in and 12 down, lies over it.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"),
				this.f_97735_ + 33, this.f_97736_ - 34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store_download.png"),
				this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		// Ten battery checks share one 12 by 7 slot at (121, -20), numbered in reverse:
		// Battery1Procedure shows battery10.png and Battery10Procedure shows battery1.png. Each
		// check is tested on its own, so if several return true the later draw covers the earlier
		// ones.
		if (Battery1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"),
					this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		// The gray review icon is drawn on every call, in the same row (+150) as the home and back
		// buttons, to their left at +60.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"),
				this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// Store icon slot at (44, 6). The not-downloaded and downloaded images are chosen by two
		// separate procedures and drawn at the same spot, so if both were true the downloaded
		// image would cover the other.
		if (NotDownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store_not_downloaded.png"),
					this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// The same DownloadStoreLogicProcedure check also gates the lit download button further
		// down.
		if (DownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store.png"), this.f_97735_ + 44,
					this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// The progress track is 82 by 6 at (46, 24). Segments are 4 by 4 and inset one pixel on
		// each side, so twenty of them exactly fill the inner 80 pixels.
		if (ProgressBarDownloadStoreProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"),
					this.f_97735_ + 46, this.f_97736_ + 24, 0, 0, 82, 6, 82, 6);
		// Segment n sits at x offset 47 + 4*(n-1) and is gated by its own procedure. For example,
		// segment 5 is at 47 + 16 = 63, and segment 20 is at 123, ending at 127, one pixel short
		// of the track's right end at 128.
		if (DownloadStoreProgress1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 47, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 51, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 55, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 59, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 63, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 67, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 71, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 75, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 79, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 83, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 87, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 91, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 95, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 99, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 103, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 107, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 111, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 115, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 119, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"),
					this.f_97735_ + 123, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		// The lit download button is drawn at the button's own position (119, 12) and size 9 by 9,
		// filling the slot that the off button leaves undrawn once the store counts as downloaded.
		if (DownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"),
					this.f_97735_ + 119, this.f_97736_ + 12, 0, 0, 9, 9, 9, 9);
		// Blending is switched off after the last draw, so the state set at the top does not carry
		// over to drawing done after this method.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: it triggers m_6915_ on this.f_96541_.f_91074_ and returns
	 * true, so the inherited key handling never sees it. All other keys fall through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Adds nothing beyond the inherited call.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Label coordinates are passed without the f_97735_/f_97736_ offsets that the background
	 * method adds.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The time string is requested anew from TimeProcedure with the player on every call and
		// drawn at (41, -20).
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		// LineStoreProcedure is called with no arguments, so the player is not passed to it.
		guiGraphics.m_280056_(this.f_96547_, LineStoreProcedure.execute(), 62, 10, -12829636, false);
	}

	/**
	 * Runs super first, then builds the three buttons from the current base offsets; each button
	 * is recorded in guistate before being registered with m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// After the position come the 6 by 6 size, texture origin (0, 0), a vertical step of 6 and
		// a 6 by 12 sheet, which holds two 6-pixel-tall frames stacked one above the other.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
					// Sends id 0 with the coordinates to the server, then runs handleButtonAction
					// on the client with the same values, so the action runs on both sides. Ids 1
					// and 2 below follow the same pattern.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(0, x, y, z));
					BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The key is the field name prefixed with "button:"; put replaces any entry left by an
		// earlier init.
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(1, x, y, z));
					BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// The download button uses a 9 by 9 size, a 9 by 18 sheet and a step of 9, the same
		// two-frame layout as the smaller buttons. It sits exactly under the lit button drawn by
		// the background method.
		imagebutton_download_button_off = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 12, 9, 9, 0, 0, 9,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18,
				e -> {
					// Click guard: the message with id 2 is sent and handled only while
					// NotDownloadStoreLogicProcedure is true, so a press after the download counts
					// as done does nothing.
					if (NotDownloadStoreLogicProcedure.execute(entity)) {
						CyberimplantsMod.PACKET_HANDLER
								.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(2, x, y, z));
						BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// This override wraps only drawing and the button stays registered, so the guard in
			// the press handler is what stops presses while the button is hidden.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// only shown while the store is not downloaded yet
				if (NotDownloadStoreLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// The map stores this anonymous subclass instance under its key, just as it stores the two
		// plain buttons.
		guistate.put("button:imagebutton_download_button_off", imagebutton_download_button_off);
		this.m_142416_(imagebutton_download_button_off);
	}
}
