/*
 * Renders a smartphone-style container screen for downloading a bank app, built on
 * BlackSmartphoneDownloadBankMenu, whose world, block position and player it copies at
 * construction. Each frame, m_7286_ stacks textures whose visibility is decided by procedure calls
 * on the player: the battery level, the bank icon state, a 20-segment progress bar and the
 * download button's "on" state. m_280003_ adds a time string and a bank label on top. m_7856_
 * builds three image buttons that each send a BlackSmartphoneDownloadBankButtonMessage with id 0,
 * 1 or 2 to the server, run the same action locally, and record themselves in the menu's static
 * guistate map.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadBankButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadBankLogicProcedure;
import net.draratra.cyberimplants.procedures.LineBankProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadBankLogicProcedure;
import net.draratra.cyberimplants.procedures.ProgressBarDownloadBankProcedure;
import net.draratra.cyberimplants.procedures.ProgressDownload10Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload11Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload12Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload13Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload14Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload15Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload16Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload17Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload18Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload19Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload1Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload20Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload2Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload3Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload4Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload5Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload6Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload7Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload8Procedure;
import net.draratra.cyberimplants.procedures.ProgressDownload9Procedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadBankMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneDownloadBankScreen extends AbstractContainerScreen<BlackSmartphoneDownloadBankMenu> {
	/**
	 * Static map shared with the menu class, not per screen. Buttons are stored under fixed string
	 * keys, so each run of m_7856_ replaces the previous entries instead of adding new ones.
	 */
	private static final HashMap<String, Object> guistate = BlackSmartphoneDownloadBankMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the container; they are passed unchanged in every button
	 * message and in the matching local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_download_button_off;

	public BlackSmartphoneDownloadBankScreen(BlackSmartphoneDownloadBankMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed at 176 by 166. The drawing below is positioned by offsets from f_97735_ and
		// f_97736_, not by these sizes, so the phone art reaches outside them, for example
		// starting 34 pixels above f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super's drawing and m_280072_ after it, so whatever they draw lies
		// beneath and above the screen contents respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so the textures are not tinted by earlier
		// rendering, and blending is enabled so their transparent pixels let the layers underneath
		// show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The phone frame (108x200) is drawn first and the app page (96x180) over it, inset 6
		// pixels right and 12 down, so the page sits inside the frame.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ - 34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store_download.png"), this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		// All ten battery textures share one 12x7 spot and the checks are independent, so if
		// several procedures return true, the last one drawn covers the others. For example, with
		// Battery1 and Battery3 both true, battery8.png is what shows. Note the reversed
		// numbering: BatteryN draws battery(11-N).png.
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
		// Drawn unconditionally on the same row (f_97736_ + 150) as the home and back buttons
		// created in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// Both bank icons occupy the same 16x16 spot. If both procedures returned true, bank.png
		// would be drawn last and win.
		if (NotDownloadBankLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank_not_downloaded.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		if (DownloadBankLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank.png"), this.f_97735_ + 44, this.f_97736_ + 6, 0, 0, 16, 16, 16, 16);
		// The bar frame spans x 46 to 128 and y 24 to 30 from the origin; the segments below sit 1
		// pixel inside it vertically (y 25, height 4).
		if (ProgressBarDownloadBankProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"), this.f_97735_ + 46, this.f_97736_ + 24, 0, 0, 82, 6, 82, 6);
		// Segment n is drawn 4x4 at x = 47 + 4*(n-1), so segments tile without gaps. Segment 1
		// starts at 47 and segment 20 at 123, ending at 127, which fits inside the bar's right
		// edge at 128. Each segment has its own procedure, so any combination of them can be lit.
		if (ProgressDownload1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 47, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 51, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 55, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 59, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 63, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 67, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 71, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 75, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 79, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 83, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 87, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 91, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 95, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 99, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 103, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 107, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 111, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 115, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 119, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		if (ProgressDownload20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 123, this.f_97736_ + 25, 0, 0, 4, 4, 4, 4);
		// Drawn at exactly the rectangle of imagebutton_download_button_off (119, 12, 9x9), so
		// once the download condition holds, this texture takes the place of the hidden button.
		if (DownloadBankLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"), this.f_97735_ + 119, this.f_97736_ + 12, 0, 0, 9, 9, 9, 9);
		// Blending is turned off again so rendering that follows this method is not affected by
		// the state enabled above.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here: m_6915_ is called on the player held by f_96541_, and
		// returning true stops super from also processing the key.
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

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background textures, these coordinates carry no f_97735_/f_97736_ offset.
		// Both texts are drawn without shadow, and the colour is passed as a packed int.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineBankProcedure.execute(), 62, 10, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 6x12 with a yDiff of 6, holding two 6-pixel-high frames stacked vertically,
		// so the button shows the lower frame for its alternate state.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(0, x, y, z));
			// The action is sent to the server and then also run on the client with the same id
			// and coordinates, so both sides carry it out. Id 0 is the home button, 1 the back
			// button and 2 the download button.
			BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(1, x, y, z));
			BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// Occupies the same 9x9 spot where m_7286_ draws download_button_on.png. The 9x18 atlas
		// holds two 9-pixel frames. The click lambda repeats the NotDownloadBankLogicProcedure
		// check, so once the download condition has changed, pressing the invisible button sends
		// nothing.
		imagebutton_download_button_off = new ImageButton(this.f_97735_ + 119, this.f_97736_ + 12, 9, 9, 0, 0, 9, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18, e -> {
			if (NotDownloadBankLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(2, x, y, z));
				BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {

			// only shown while the bank app is not downloaded yet
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Rendering is gated by the same procedure as the click, so the button is drawn
				// and acts only under the one condition. It stays added as a widget even while
				// hidden.
				if (NotDownloadBankLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// The download button is stored and added like the other two, including its anonymous
		// subclass, so the guistate entry refers to the instance with the conditional rendering.
		guistate.put("button:imagebutton_download_button_off", imagebutton_download_button_off);
		this.m_142416_(imagebutton_download_button_off);
	}
}
