/*
 * Draws a smartphone home screen for the client player and turns clicks on its app icons into
 * numbered button messages. The background method layers a phone frame, a wallpaper, greyed
 * placeholder icons for apps not yet downloaded and a battery gauge, each chosen by a procedure
 * that reads the player. The init method builds seven image buttons: six are drawn and act only
 * while their gate procedure returns true, and the seventh always acts. Each click sends a
 * BlackSmartphoneHomeButtonMessage with the button id and the menu's coordinates to the server,
 * and also runs the same action locally through handleButtonAction.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneHomeButtonMessage;
import net.draratra.cyberimplants.procedures.Battery05Procedure;
import net.draratra.cyberimplants.procedures.Battery0Procedure;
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
import net.draratra.cyberimplants.procedures.DownloadFortuneLogicProcedure;
import net.draratra.cyberimplants.procedures.DownloadStoreLogicProcedure;
import net.draratra.cyberimplants.procedures.DownloadWallpaperLogicProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadBankLogicProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadFortuneLogicProcedure;
import net.draratra.cyberimplants.procedures.NotDownloadStoreLogicProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.procedures.Wallpaper0Procedure;
import net.draratra.cyberimplants.procedures.Wallpaper1Procedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneHomeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Reads the world, position and player from the menu once, and passes that same player to every
 * procedure call in this class.
 */
public class BlackSmartphoneHomeScreen extends AbstractContainerScreen<BlackSmartphoneHomeMenu> {
	/**
	 * Static map shared with BlackSmartphoneHomeMenu, so every screen instance writes into the
	 * same map. Button entries are keyed "button:" plus the field name and are replaced each time
	 * the buttons are built.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneHomeMenu.guistate;
	private final Level world;
	/**
	 * Position taken from the menu and copied into every button message, so the action receives
	 * the coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These hold the widgets built in m_7856_ and stay null until that method runs.
	 */
	ImageButton imagebutton_app_store;
	ImageButton imagebutton_bank;
	ImageButton imagebutton_store;
	ImageButton imagebutton_fortune;
	ImageButton imagebutton_settings;
	ImageButton imagebutton_wallpaper;
	ImageButton imagebutton_charging_on;

	public BlackSmartphoneHomeScreen(BlackSmartphoneHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 values go into inherited fields. The phone art itself is placed by
		// offsets from f_97735_ and f_97736_ and reaches outside that box; for example, the frame
		// starts 34 pixels above f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in a fixed order: m_280273_ first, then the inherited method, then
		// m_280072_ with the mouse position. Whatever the later calls draw lands on top of the
		// earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and default blending is enabled before any
		// texture is drawn. Blending is turned off again at the end so later drawing does not
		// inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 108 by 200 frame starts 33 right of and 34 above the origin. The wallpapers below
		// sit at (39, -22) with a size of 96 by 180, which is 6 pixels in from each side and 12
		// down from the top, inside the frame.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ - 34, 0, 0, 108, 200, 108, 200);
		// The two wallpaper checks are independent. If both procedures return true, wallpaper_2 is
		// drawn over wallpaper_1; if neither does, only the frame shows.
		if (Wallpaper0Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_1.png"), this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		if (Wallpaper1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_2.png"), this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		// The placeholder icons use the exact positions of the bank, store and fortune buttons
		// (61, 79 and 97 across, -6 down), so each placeholder fills the slot of the matching
		// button when that button is not drawn.
		if (NotDownloadBankLogicProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank_not_downloaded.png"), this.f_97735_ + 61, this.f_97736_ - 6, 0, 0, 16, 16, 16, 16);
		}
		if (NotDownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store_not_downloaded.png"), this.f_97735_ + 79, this.f_97736_ - 6, 0, 0, 16, 16, 16, 16);
		if (NotDownloadFortuneLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/fortune_not_downloaded.png"), this.f_97735_ + 97, this.f_97736_ - 6, 0, 0, 16, 16, 16, 16);
		// Drawn with no check, at the same spot as the wallpaper button.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_not_downloaded.png"), this.f_97735_ + 115, this.f_97736_ + 140, 0, 0, 16, 16, 16, 16);
		// Gauge textures run in reverse of the procedure numbers: BatteryN picks batteryM with M =
		// 11 - N, so Battery3Procedure gives battery8.png. All of them share one 12 by 7 spot, so
		// if more than one check is true, the last one drawn shows.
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
		// Drawn last and over the wallpaper's full 96 by 180 area. When Battery0Procedure is true,
		// it covers the wallpaper, placeholders and gauge drawn earlier in this method.
		if (Battery0Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/notbattery.png"), this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player held in f_96541_ and returns true, so
		// the inherited handler never sees that key. Every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only defers to the inherited method; nothing is added here.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is re-read from TimeProcedure on every call. The offsets 41 and -20 are passed
		// without f_97735_ and f_97736_, unlike the textures in m_7286_.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button uses a 16 by 32 texture: the top 16 rows are the normal image, and with the
		// vertical offset of 16 the lower rows show on hover. Button id 0 is sent only while
		// Battery05Procedure is true, and handleButtonAction also runs it at once on this client.
		imagebutton_app_store = new ImageButton(this.f_97735_ + 43, this.f_97736_ - 6, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_app_store.png"), 16, 32, e -> {
			if (Battery05Procedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(0, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skipping the draw only hides the widget. It stays registered and can still be
			// clicked, which is why the click lambda repeats the same check.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Battery05Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// Stored in guistate before being added with m_142416_; running this method again replaces
		// the old map entry.
		guistate.put("button:imagebutton_app_store", imagebutton_app_store);
		this.m_142416_(imagebutton_app_store);
		// Bank button, id 1, gated by DownloadBankLogicProcedure. The bank placeholder from
		// m_7286_ occupies this same slot.
		imagebutton_bank = new ImageButton(this.f_97735_ + 61, this.f_97736_ - 6, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_bank.png"), 16, 32, e -> {
			if (DownloadBankLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(1, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DownloadBankLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bank", imagebutton_bank);
		this.m_142416_(imagebutton_bank);
		// Store (id 2) and fortune (id 3) below follow the same pattern, each gated by its own
		// download procedure.
		imagebutton_store = new ImageButton(this.f_97735_ + 79, this.f_97736_ - 6, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_store.png"), 16, 32, e -> {
			if (DownloadStoreLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(2, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DownloadStoreLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_store", imagebutton_store);
		this.m_142416_(imagebutton_store);
		imagebutton_fortune = new ImageButton(this.f_97735_ + 97, this.f_97736_ - 6, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_fortune.png"), 16, 32, e -> {
			if (DownloadFortuneLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(3, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DownloadFortuneLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_fortune", imagebutton_fortune);
		this.m_142416_(imagebutton_fortune);
		// Settings, id 4, uses the same Battery05Procedure gate as the app store button rather
		// than a download check. It sits on the bottom row, 146 pixels below the app row (from -6
		// to 140).
		imagebutton_settings = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 140, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
			if (Battery05Procedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(4, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (Battery05Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_settings", imagebutton_settings);
		this.m_142416_(imagebutton_settings);
		// Wallpaper, id 5, shares its slot with the placeholder that m_7286_ draws there
		// unconditionally.
		imagebutton_wallpaper = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 140, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_wallpaper.png"), 16, 32, e -> {
			if (DownloadWallpaperLogicProcedure.execute(entity)) {
				CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(5, x, y, z));
				BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (DownloadWallpaperLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_wallpaper", imagebutton_wallpaper);
		this.m_142416_(imagebutton_wallpaper);
		// Charging, id 6, is the only button with neither a gate nor a draw override. It is always
		// drawn, and every click sends its message even when the battery checks hide the other
		// buttons.
		imagebutton_charging_on = new ImageButton(this.f_97735_ + 147, this.f_97736_ + 140, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_charging_on.png"), 16, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(6, x, y, z));
			BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_charging_on", imagebutton_charging_on);
		this.m_142416_(imagebutton_charging_on);
	}
}
