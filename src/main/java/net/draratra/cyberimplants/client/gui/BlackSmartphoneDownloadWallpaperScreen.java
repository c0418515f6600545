/*
 * Shows a smartphone-style page for downloading a wallpaper, built on
 * BlackSmartphoneDownloadWallpaperMenu, and turns its three buttons into numbered actions. The
 * constructor copies the world, block position and player from the menu. On each pass, m_7286_
 * layers the black_smartphone_gui and app_store_download backgrounds, then a battery icon, the
 * wallpaper icon, a 20-segment progress bar and the download button, each gated by a procedure
 * asked about the player. m_280003_ adds the time and a caption. m_7856_ builds the buttons from
 * the current f_97735_/f_97736_ and files them in the menu's shared guistate map; each press sends
 * id 0, 1 or 2 with x, y, z to the server and also runs the same action on the client.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadWallpaperButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadWallpaperLogicProcedure;
import net.draratra.cyberimplants.procedures.LineWallpaperProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadWallpaperLogicProcedure;
import net.draratra.cyberimplants.procedures.ProgressBarDownloadWallpaperProcedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper10Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper11Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper12Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper13Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper14Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper15Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper16Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper17Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper18Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper19Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper1Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper20Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper2Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper3Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper4Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper5Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper6Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper7Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper8Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownloadWallpaper9Procedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadWallpaperMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneDownloadWallpaperScreen extends AbstractContainerScreen<BlackSmartphoneDownloadWallpaperMenu> {
	/**
	 * Static alias of the menu's map, so every instance of this screen and the menu see one table;
	 * each m_7856_ run replaces the three button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneDownloadWallpaperMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is only passed through into the button messages and
	 * handleButtonAction, never read as coordinates here.
	 */
	private final int x, y, z;
	/**
	 * The player every procedure in m_7286_, m_280003_ and the button handlers is checked against.
	 */
	private final Player entity;
	/**
	 * Button fields stay null until m_7856_ runs, and get new instances each time it runs.
	 */
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_download_button_off;

	public BlackSmartphoneDownloadWallpaperScreen(BlackSmartphoneDownloadWallpaperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 is the panel size, but the phone drawn in m_7286_ spills above it:
		// black_smartphone_gui starts at f_97736_ - 34 and is 200 tall, so it ends at -34 + 200 =
		// 166, exactly this height's bottom edge, while its top sits 34 pixels higher.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super and m_280072_ after, so what each draws sits beneath or
		// above everything the superclass paints.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so transparent pixels let
		// the earlier layers show through; blending is switched off again at the end of the method
		// so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Two base layers: the 108x200 phone at (33, -34) and, on top, the 96x180 page at (39,
		// -22), 6 pixels right of and 12 below the phone's corner.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ - 34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store_download.png"), this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		// Ten independent checks all draw into one 12x7 spot at (121, -20), with numbering
		// reversed: BatteryN pairs with battery(11-N).png, e.g. Battery3Procedure with
		// battery8.png. Each draw covers the previous, so if several procedures return true, the
		// last true one in this order is what shows.
		if (Battery1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		if (Battery10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 121, this.f_97736_ - 20, 0, 0, 12, 7, 12, 7);
		// Drawn every time, in the row at f_97736_ + 150 that also holds the 6x6 home (x + 84) and
		// back (x + 109) buttons.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// Both icons share the 16x16 slot at (44, 6); if both procedures returned true,
		// wallpaper.png is drawn second and lands on top.
		if (NotDownloadWallpaperLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_not_downloaded.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		if (DownloadWallpaperLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// Frame for the 20 segments below, 82 wide from x + 46. Segment n sits at 47 + 4*(n - 1):
		// segment 1 at 47, segment 20 at 123 ending at 127, one pixel inside the frame's right
		// edge at 128. Each segment has its own procedure, so nothing here forces them to light
		// left to right.
		if (ProgressBarDownloadWallpaperProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"), this.f_97735_ + 46, this.f_97736_ + 24, 0, 0, 82, 6, 82, 6);
		if (ProgressDownloadWallpaper1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 47, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 51, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 55, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 59, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 63, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 67, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 71, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 75, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 79, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 83, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 87, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 91, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 95, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 99, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 103, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 107, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 111, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 115, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 119, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownloadWallpaper20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 123, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		// Same spot and 9x9 size as imagebutton_download_button_off; since that button draws only
		// while NotDownloadWallpaperLogicProcedure is true, this static image stands in for it
		// once DownloadWallpaperLogicProcedure is true.
		if (DownloadWallpaperLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"), this.f_97735_ + 119, this.f_97736_ + 12, 0, 0, 9, 9, 9, 9);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never sees that key; every other key goes to super.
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
		// These positions carry no f_97735_/f_97736_ offset, unlike m_7286_; y = -20 matches the
		// height of the battery icon drawn at f_97736_ - 20. TimeProcedure depends on the player,
		// while LineWallpaperProcedure takes no arguments.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineWallpaperProcedure.execute(), 62, 10, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Button positions are computed from f_97735_ and f_97736_ as they stand when this runs,
		// so the buttons are created after super.m_7856_.
		super.m_7856_();
		// Arguments: position, 6x6 size, texture origin 0,0, then 6 as the vertical step to the
		// second state in the 6x12 atlas, which holds two 6-high states stacked.
		this.imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
					// Sends the id with x, y, z to the server, then calls the same handler
					// directly on the client, so the action runs on both sides. Ids as assigned
					// here: 0 home, 1 back, 2 download.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadWallpaperButtonMessage(0, x, y, z));
					BlackSmartphoneDownloadWallpaperButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_go_home_gray", this.imagebutton_go_home_gray);
		// m_142416_ receives the button for the screen, while guistate keeps a second reference
		// under a string key.
		this.m_142416_(this.imagebutton_go_home_gray);
		this.imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
					// Same pattern as the home button with id 1.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadWallpaperButtonMessage(1, x, y, z));
					BlackSmartphoneDownloadWallpaperButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_gray", this.imagebutton_go_back_gray);
		this.m_142416_(this.imagebutton_go_back_gray);
		// 9x9 at (119, 12) over a 9x18 atlas, states 9 pixels apart, matching download_button_on
		// drawn at this spot in m_7286_.
		this.imagebutton_download_button_off = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 12, 9, 9, 0, 0, 9,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18, e -> {
					// The press repeats the NotDownloadWallpaperLogicProcedure check itself, so id
					// 2 goes out only while that procedure is true, whether or not the button was
					// drawn.
					if (NotDownloadWallpaperLogicProcedure.execute(entity)) {
						CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadWallpaperButtonMessage(2, x, y, z));
						BlackSmartphoneDownloadWallpaperButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Skips the superclass draw while the procedure is false; only drawing is gated here,
			// which is why the lambda checks again.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (NotDownloadWallpaperLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// Registered like the other two, keyed by its field name.
		guistate.put("button:imagebutton_download_button_off", this.imagebutton_download_button_off);
		this.m_142416_(this.imagebutton_download_button_off);
	}
}
