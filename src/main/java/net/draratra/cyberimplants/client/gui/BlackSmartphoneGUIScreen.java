/*
 * Builds the client screen for a phone-style home menu. It copies the world, position and player
 * from the menu, then draws a frame, a wallpaper, two placeholder icons and a battery image chosen
 * by procedures that read the player. It also prints two text values returned by procedures. The
 * setup method creates four image buttons, and each click forwards a numeric id both to the server
 * and to a local handler, along with the menu's coordinates. The store and bank buttons draw and
 * respond to clicks only while their download procedure returns true, so the placeholder texture
 * underneath shows otherwise.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneHomeButtonMessage;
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
import net.draratra.cyberimplants.procedures.DownloadStoreLogicProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneHomeMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneGUIScreen extends AbstractContainerScreen<BlackSmartphoneHomeMenu> {
	/**
	 * The map is static and shared with the menu class, so entries put here are readable through
	 * BlackSmartphoneHomeMenu.guistate. Keys are fixed strings, so a repeated setup replaces the
	 * entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneHomeMenu.guistate;
	private final Level world;
	/**
	 * Coordinates from the menu; they go unchanged into every button message, so the server and
	 * local handlers receive the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_app_store;
	ImageButton imagebutton_settings;
	ImageButton imagebutton_store;
	ImageButton imagebutton_bank;

	/**
	 * The constructor reads world, x, y, z and entity straight from the container, so the menu
	 * must already hold them when the screen is built.
	 */
	public BlackSmartphoneGUIScreen(BlackSmartphoneHomeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the first call runs before the parent draw and the last runs after it, so
		// anything the last call paints sits on top of the parent's output.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Positions are offsets from f_97735_ and f_97736_. For example, the 108 by 200 frame
		// starts 55 left and 29 up, while the 96 by 180 wallpaper starts 49 left and 17 up, which
		// leaves 6 pixels of frame on each side (108 - 96 - 6 = 6).
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ - 55, this.f_97736_ - 29, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_1.png"), this.f_97735_ - 49, this.f_97736_ - 17, 0, 0, 96, 180, 96, 180);
		// These placeholders share coordinates with the store (-9, 0) and bank (-27, 0) buttons,
		// so they are covered whenever those buttons draw.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store_not_downloaded.png"), this.f_97735_ - 9, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank_not_downloaded.png"), this.f_97735_ - 27, this.f_97736_ + 0, 0, 0, 16, 16, 16, 16);
		// Each check is independent and all draw to the same 12 by 7 spot. If several return true,
		// the later one paints over the earlier, and if none does, no battery appears. File
		// numbers run opposite to procedure names: Battery10 draws battery10, while Battery100
		// draws battery1.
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
		// Blending was turned on above for these textures and is turned off again here before
		// returning.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, the call on the player object runs and true is returned, so the parent
		// never sees that key; every other key falls through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * This only delegates to the parent; the screen adds no per-tick work.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the textures, these text positions are fixed numbers with no f_97735_/f_97736_
		// offset: time at x -47 and battery text at x 22, both at y -15.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), -47, -15, -1, false);
		guiGraphics.m_280056_(this.f_96547_, BattarySmartphoneProcedure.execute(entity), 22, -15, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 16 by 16 button at offset (-45, 0). The 16 after the texture start steps down into a
		// 16 by 32 image, which holds two 16 by 16 frames.
		this.imagebutton_app_store = new ImageButton(this.f_97735_ - 45, this.f_97736_ + 0, 16, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_app_store.png"), 16, 32, e -> {
					// Each click sends the button id to the server and also runs the same action
					// locally with identical arguments, so the ids must match on both sides.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(0, x, y, z));
					BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_app_store", this.imagebutton_app_store);
		this.m_142416_(this.imagebutton_app_store);
		// The settings button uses id 4 and sits 144 pixels below the app store button in the same
		// -45 column.
		this.imagebutton_settings = new ImageButton(this.f_97735_ - 45, this.f_97736_ + 144, 16, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_settings.png"), 16, 32, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(4, x, y, z));
					BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_settings", this.imagebutton_settings);
		this.m_142416_(this.imagebutton_settings);
		this.imagebutton_store = new ImageButton(this.f_97735_ - 9, this.f_97736_ + 0, 16, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_store.png"), 16, 32, e -> {
					// The click handler checks the same procedure as the draw override, so a
					// hidden button also ignores clicks. Both checks run fresh each time, so the
					// state is never cached.
					if (DownloadStoreLogicProcedure.execute(entity)) {
						CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(2, x, y, z));
						BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DownloadStoreLogicProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// The button is stored in the map before it is registered with the screen, as with every
		// button here.
		guistate.put("button:imagebutton_store", this.imagebutton_store);
		this.m_142416_(this.imagebutton_store);
		// Same pattern as the store button, over bank_not_downloaded, using id 1.
		this.imagebutton_bank = new ImageButton(this.f_97735_ - 27, this.f_97736_ + 0, 16, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_bank.png"), 16, 32, e -> {
					// The bank's draw and click use BankYesDownloadProcedure, a different
					// procedure from the store's, so each icon can appear independently of the
					// other.
					if (BankYesDownloadProcedure.execute(entity)) {
						CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneHomeButtonMessage(1, x, y, z));
						BlackSmartphoneHomeButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (BankYesDownloadProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		// The key is registered last, so after setup the map holds all four buttons under their
		// "button:" keys.
		guistate.put("button:imagebutton_bank", this.imagebutton_bank);
		this.m_142416_(this.imagebutton_bank);
	}
}
