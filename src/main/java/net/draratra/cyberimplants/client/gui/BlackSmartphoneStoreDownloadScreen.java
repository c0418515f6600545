/*
 * Client screen for the smartphone's store-download page. Every frame it draws a 108x200 phone
 * background, a battery icon, a store icon, a download bar and up to twenty progress cells. Each
 * image is picked by asking a procedure about the player entity, so nothing is cached between
 * frames. Text for time and battery comes from procedures, and two labels come from translation
 * keys. Three image buttons each send a BlackSmartphoneDownloadStoreButtonMessage to the server
 * with action 0, 1 or 2 and the menu's x, y, z, then run the same action locally. The buttons are
 * also recorded in the menu's static guistate map.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneDownloadStoreButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadStoreBarActiveProcedure;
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
import net.draratra.cyberimplants.procedures.NotDownloadStoreLogicProcedure;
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

public class BlackSmartphoneStoreDownloadScreen extends AbstractContainerScreen<BlackSmartphoneDownloadStoreMenu> {
	/**
	 * This points at the same static map the menu class holds, so the menu and every instance of
	 * this screen share one map. Init stores each button under a "button:" key, and a later init
	 * overwrites those entries with the new buttons.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneDownloadStoreMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are reassigned on every init, and the new buttons are also written into
	 * guistate under matching keys.
	 */
	ImageButton imagebutton_download_button_off;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;

	/**
	 * The world, position and player are copied from the menu, so the procedures and button
	 * messages use exactly the menu's values. x, y and z go unchanged into every button message.
	 */
	public BlackSmartphoneStoreDownloadScreen(BlackSmartphoneDownloadStoreMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The width is 0 and the height 166, and all drawing below is placed at offsets around
		// f_97735_. For example, the 108-wide background runs from f_97735_ - 55 to f_97735_ + 53.
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order so that what the first call draws lies beneath what
		// the super call draws, and the last call draws on top of both.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// This resets the tint to opaque white and turns on blending with the default function, so
		// the PNGs keep their own colours and transparency. Blending is switched off again at the
		// end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn first so every later icon lands on top of it. The 108x200 region
		// is the whole image, because the last two arguments give the texture size as the same
		// 108x200.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_app_store_download.png"), this.f_97735_ - 55, this.f_97736_ - 29, 0, 0, 108, 200, 108,
				200);
		// All ten battery checks draw a 12x7 image at the same spot, and each is tested on its
		// own. If several procedures return true, the one drawn last wins. The image numbers run
		// opposite to the procedure numbers: Battery10Procedure picks battery10.png while
		// Battery100Procedure picks battery1.png.
		if (Battery10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery30Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery40Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery50Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery60Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery70Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery80Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery90Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		if (Battery100Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 9, this.f_97736_ - 15, 0, 0, 12, 7, 12, 7);
		// The app store icon has no condition, so it appears on every frame.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store.png"), this.f_97735_ - 47, this.f_97736_ - 2, 0, 0, 8, 8, 8, 8);
		// The two store icons share the 16x16 spot at (-44, +11), and both checks run
		// independently. If both procedures were true, store.png would cover
		// store_not_downloaded.png. If neither is true, the spot shows only the background.
		if (NotDownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store_not_downloaded.png"), this.f_97735_ - 44, this.f_97736_ + 11, 0, 0, 16, 16, 16, 16);
		if (DownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store.png"), this.f_97735_ - 44, this.f_97736_ + 11, 0, 0, 16, 16, 16, 16);
		// The "on" download image is drawn exactly where the clickable "off" button sits (+33,
		// +16, 9x9). The button hides itself whenever NotDownloadStoreLogicProcedure is false, so this
		// image shows through in that state.
		if (DownloadStoreLogicProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_button_on.png"), this.f_97735_ + 33, this.f_97736_ + 16, 0, 0, 9, 9, 9, 9);
		// This gray icon is drawn unconditionally in the same +155 row as the two navigation
		// buttons, but it is only an image and has no click handler.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ - 28, this.f_97736_ + 155, 0, 0, 6, 6, 6, 6);
		// The 82x6 bar spans x -42 to +40 and y +29 to +35. The 4x4 progress cells below sit one
		// pixel inside it on every side, covering x -41 to +39 and y +30 to +34.
		if (DownloadStoreBarActiveProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_bar.png"), this.f_97735_ - 42, this.f_97736_ + 29, 0, 0, 82, 6, 82, 6);
		// Cell n is drawn at x = f_97735_ - 45 + 4n, and each cell is tested by its own procedure,
		// so the bar fills in 4-pixel steps. For example, cell 11 lands at -45 + 44 = -1, and cell
		// 20 at -45 + 80 = +35, ending at +39. Adjacent cells touch with no gap. A cell whose
		// procedure is false leaves that slot showing the bar beneath.
		if (DownloadStoreProgress1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 41, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 37, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 33, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 29, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 25, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 21, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 17, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 13, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 9, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 5, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress11Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ - 1, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress12Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 3, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress13Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 7, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress14Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 11, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress15Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 15, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress16Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 19, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress17Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 23, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress18Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 27, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress19Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 31, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		if (DownloadStoreProgress20Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/download_progress.png"), this.f_97735_ + 35, this.f_97736_ + 30, 0, 0, 4, 4, 4, 4);
		// Blending is turned off here to match the enable at the top, so later drawing does not
		// inherit the blend state from this pass.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: it closes through the player reached via f_96541_ and
		// returns true, so the super handler never sees it. Every other key goes on to the super
		// handler.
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
		// The time and battery strings are fetched from their procedures on each call, so the text
		// follows the player's current state frame by frame. All four texts use the same colour
		// with the shadow flag off.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), -47, -15, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, BattarySmartphoneProcedure.execute(entity), 22, -15, -12829636, false);
		// These two labels take translation keys, so their words come from the language files and
		// not from this code.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cyberimplants.black_smartphone_store_download.label_appstore"), -37, -2, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cyberimplants.black_smartphone_store_download.label_store"), -26, 16, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, and the buttons are then built from f_97735_ and f_97736_. Their
		// positions are therefore fixed at the values held when this method runs.
		super.m_7856_();
		// The 9x18 texture holds two 9x9 frames stacked vertically; the 9 after the texture start
		// is the vertical step to the second frame. On click, the handler sends action 2 to the
		// server and then runs the same action locally with the same arguments.
		this.imagebutton_download_button_off = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 16, 9, 9, 0, 0, 9,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_download_button_off.png"), 9, 18, e -> {
					// The overridden render below only stops the button from being drawn. The
					// button can still be clicked while hidden, so the same condition is checked
					// again here to keep a hidden button from sending action 2.
					if (NotDownloadStoreLogicProcedure.execute(entity)) {
						CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(2, x, y, z));
						BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float f) {
				if (NotDownloadStoreLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, f);
			}
		};
		// The button is recorded in the shared map before being added to the screen, so both the
		// map and the screen hold this same button object.
		guistate.put("button:imagebutton_download_button_off", this.imagebutton_download_button_off);
		this.m_142416_(this.imagebutton_download_button_off);
		// This is a 6x6 button at (-4, +155) on a 6x12 texture holding two 6x6 frames. Nothing
		// guards its click, so action 0 is always sent to the server and then handled locally.
		this.imagebutton_go_home_gray = new ImageButton(this.f_97735_ - 4, this.f_97736_ + 155, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(0, x, y, z));
					BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_go_home_gray", this.imagebutton_go_home_gray);
		this.m_142416_(this.imagebutton_go_home_gray);
		// This has the same layout as the button above, but sits at (+21, +155) and sends action
		// 1. No procedure guards its click either, and it is registered in guistate and on the
		// screen in the same order.
		this.imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 21, this.f_97736_ + 155, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneDownloadStoreButtonMessage(1, x, y, z));
					BlackSmartphoneDownloadStoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_gray", this.imagebutton_go_back_gray);
		this.m_142416_(this.imagebutton_go_back_gray);
	}
}
