/*
 * Draws a phone-style screen for downloading the bank app and turns its three clicks into numbered
 * button messages. Each frame, m_7286_ asks a set of procedures about the player and draws only
 * the pictures they allow: a battery icon, the bank icon, the download button state and up to
 * twenty progress squares. m_280003_ adds the time, battery text and two translated labels.
 * m_7856_ builds the buttons and stores them in the menu's static guistate map. Each click sends a
 * message to the server and also runs the same handler on the client.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadBankButtonMessage;
import net.draratra.cyberimplants.procedures.BankNoDownloadProcedure;
import net.draratra.cyberimplants.procedures.BankYesDownloadProcedure;
import net.draratra.cyberimplants.procedures.BattarySmartphoneProcedure;
import net.draratra.cyberimplants.procedures.Battery100Procedure;
import net.draratra.cyberimplants.procedures.Battery10Procedure;
import net.draratra.cyberimplants.procedures.Battery20Procedure;
import net.draratra.cyberimplants.procedures.Battery30Procedure;
import net.draratra.cyberimplants.procedures.Battery40Procedure;
import net.draratra.cyberimplants.procedures.Battery50Procedure;
import net.draratra.cyberimplants.procedures.Battery60Procedure;
import net.draratra.cyberimplants.procedures.Battery70Procedure;
import net.draratra.cyberimplants.procedures.Battery80Procedure;
import net.draratra.cyberimplants.procedures.Battery90Procedure;
import net.draratra.cyberimplants.procedures.DownloadBarActiveProcedure;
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

/**
 * World, position and player are copied from the menu once in the constructor and never change, so
 * every procedure call and button message uses the values the menu was opened with.
 */
public class BlackSmartphoneBankDownloadScreen extends AbstractContainerScreen<BlackSmartphoneDownloadBankMenu> {
	/**
	 * This is the menu's static map, not a copy, so every instance of this screen writes its
	 * buttons into the same entries and the latest one wins.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneDownloadBankMenu.guistate;
	private final Level world;
	/**
	 * These coordinates are passed unchanged into every button message and the local handler call.
	 */
	private final int x, y, z;
	/**
	 * Every visibility procedure below is evaluated against this player, so what is drawn follows
	 * that player's state each frame.
	 */
	private final Player entity;
	ImageButton imagebutton_download_button_off;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;

	/**
	 * Reads its state from public fields of the container, so the menu must have filled world, x,
	 * y, z and entity before the screen is built.
	 */
	public BlackSmartphoneBankDownloadScreen(BlackSmartphoneDownloadBankMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The two inherited fields are set to 0 and 166, while the drawing code places everything
		// from f_97735_ and f_97736_ with its own negative and positive offsets.
		this.f_97726_ = 0;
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
		// The colour is reset to plain white and blending is turned on before any picture, so the
		// transparent parts of the icons blend over the background; blending is turned off again
		// at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 108 by 200 background starts 55 pixels left and 29 above the origin, and every later
		// picture is placed inside it using the same origin.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_app_store_download.png"), this.f_97735_ - 55, this.f_97736_ - 29, 0, 0, 108,
				200, 108, 200);

		// All ten battery checks draw a 12 by 7 picture at the same spot, +9 and -15, and they are
		// not exclusive, so if several pass, the one drawn last shows. The procedure numbers run
		// opposite to the picture numbers: Battery10 uses battery10.png and Battery100 uses
		// battery1.png.
		if (Battery10Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery20Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery30Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery40Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery50Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery60Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery70Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery80Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery90Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		if (Battery100Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		}

		// The app store icon is drawn on every frame at -47, -2 and is 8 wide, so it ends at -39,
		// two pixels before its label at -37.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store.png"), this.f_97735_ - 47, this.f_97736_ - 2, 0, 0, 8, 8, 8, 8);

		// The not-downloaded and downloaded bank icons share the spot -44, +11. If both procedures
		// pass in the same frame, the second one covers the first.
		if (BankNoDownloadProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank_not_downloaded.png"), this.f_97735_ - 44, this.f_97736_ + 11, 0, 0, 16, 16, 16,
					16);
		}

		if (BankYesDownloadProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank.png"), this.f_97735_ - 44, this.f_97736_ + 11, 0, 0, 16, 16, 16, 16);
		}

		// This picture sits at +33, +16, the same place and 9 by 9 size as the clickable download
		// button. Once the bank is downloaded it replaces that button, which stops drawing itself.
		if (BankYesDownloadProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"), this.f_97735_ + 33, this.f_97736_ + 16, 0, 0, 9, 9, 9, 9);
		}

		// The review picture is drawn on the same +155 row as the home and back buttons, but it is
		// only a picture and responds to no clicks.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ - 28, this.f_97736_ + 155, 0, 0, 6, 6, 6, 6);

		// The bar is 82 by 6 at -42, +29. The 4 by 4 squares sit at y +30 and start at x -41, so
		// they are set one pixel in from its top and left edges.
		if (DownloadBarActiveProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"), this.f_97735_ - 42, this.f_97736_ + 29, 0, 0, 82, 6, 82, 6);
		}

		// Square n is drawn at x = -41 + 4 × (n − 1), so the squares touch with no gaps. For
		// example, square 20 lands at -41 + 76 = 35 and covers up to 39, one pixel inside the
		// bar's right end at 40. Each square has its own procedure, so the squares are checked
		// independently of one another.
		if (ProgressDownload1Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 41, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload2Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 37, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload3Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 33, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload4Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 29, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload5Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 25, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload6Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 21, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload7Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 17, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload8Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 13, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload9Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 9, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload10Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 5, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload11Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 1, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload12Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 3, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload13Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 7, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload14Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 11, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload15Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 15, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload16Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 19, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload17Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 23, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload18Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 27, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload19Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 31, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		if (ProgressDownload20Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 35, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		}

		// Blending was turned on at the top of this method and is turned off here, after the last
		// picture.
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
		// The time and battery text share the -15 row with the battery icon. The battery text
		// starts at 22, one pixel past the icon's 9 + 12 = 21, and both strings are fetched again
		// each time this runs.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), -47, -15, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, BattarySmartphoneProcedure.execute(entity), 22, -15, -12829636, false);
		// The bank label at -26 starts two pixels after the 16-wide bank icon, which ends at -28.
		// All four texts use the same colour value and pass false for the last argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cyberimplants.black_smartphone_bank_download.label_appstore"), -37, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cyberimplants.black_smartphone_bank_download.label_bank"), -26, 16, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first, so f_97735_ and f_97736_ already hold their values when the button
		// positions are computed from them.
		super.m_7856_();
		// The texture is 9 by 18 with a vertical step of 9, so it holds two 9-pixel frames stacked
		// on top of each other.
		imagebutton_download_button_off = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 16, 9, 9, 0, 0, 9,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18, e -> {
					// Drawing is hidden by the override below, but clicks are not, so this check
					// stops a hidden button from sending message 2 after the bank is downloaded.
					if (BankNoDownloadProcedure.execute(entity)) {
						// Button id 2 is sent to the server and also handled on the client with
						// the same id and position. The ids 0, 1 and 2 used here must match what
						// BlackSmartphoneDownloadBankButtonMessage expects.
						CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(2, x, y, z));
						BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			// Only shown while the bank app is not yet downloaded
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (BankNoDownloadProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// The key strings are the only way other code can find these buttons in the shared map, so
		// renaming one needs the same change wherever it is looked up.
		guistate.put("button:imagebutton_download_button_off", imagebutton_download_button_off);
		// Buttons are registered in order: download, home, back.
		this.m_142416_(imagebutton_download_button_off);
		// The home button (message 0) and back button (message 1) have no condition, so they send
		// their message on every click. Their 6 by 12 textures hold two 6-pixel frames.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 155, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(0, x, y, z));
					BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		// This button sits 25 pixels right of home on the same +155 row, and like home it runs the
		// action on both server and client with its own id.
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 21, this.f_97736_ + 155, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadBankButtonMessage(1, x, y, z));
					BlackSmartphoneDownloadBankButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
	}
}
