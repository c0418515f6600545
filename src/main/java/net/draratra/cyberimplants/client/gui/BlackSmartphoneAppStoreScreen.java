/*
 * Draws a container screen made of stacked textures, a battery icon, a clock string, text labels
 * and six image buttons, all placed at fixed pixel offsets. The constructor copies the player and
 * x, y, z from the menu. m_7286_ paints the textures, m_280003_ paints text from procedure calls,
 * and m_7856_ builds the buttons. A button click sends a BlackSmartphoneAppStoreButtonMessage with
 * the button's index and x, y, z to the server, and also runs the same handler locally. Each
 * button is also stored in the guistate map shared with the menu class.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneAppStoreButtonMessage;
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
import net.draratra.cyberimplants.procedures.LineAppStoreProcedure;
import net.draratra.cyberimplants.procedures.LineBankProcedure;
import net.draratra.cyberimplants.procedures.LineFortuneProcedure;
import net.draratra.cyberimplants.procedures.LineStoreProcedure;
import net.draratra.cyberimplants.procedures.LineWallpaperProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneAppStoreMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneAppStoreScreen extends AbstractContainerScreen<BlackSmartphoneAppStoreMenu> {
	/**
	 * Static map taken from the menu class, so every instance of this screen sees the same entries
	 * as BlackSmartphoneAppStoreMenu.guistate. m_7856_ stores each button under a "button:" key,
	 * and each later run replaces the earlier entry.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneAppStoreMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and passed unchanged into every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Player read by the battery and time procedures each time they are drawn, and passed to the
	 * local button handler.
	 */
	private final Player entity;
	ImageButton imagebutton_bank;
	ImageButton imagebutton_store;
	ImageButton imagebutton_wallpaper;
	ImageButton imagebutton_fortune;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;

	public BlackSmartphoneAppStoreScreen(BlackSmartphoneAppStoreMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The box is 176 × 166, but the textures reach past it. The outer image starts 34 px above
		// f_97736_ and is 200 tall, so its bottom edge lands at -34 + 200 = 166, level with this
		// height.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_ first, then the superclass, then m_280072_ with the mouse position.
		// Anything drawn earlier sits beneath what is drawn later.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white and turns on default blending so the PNGs'
		// transparent pixels blend. Blending is switched off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The outer image is 108×200 at (33,-34); the last four arguments repeat its size, so the
		// whole PNG is drawn once. The inner panel at (39,-22) is 96×180, which places it 6 px in
		// and 12 px down, ending at x 135 and y 158, inside the outer 141 and 166.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store_gui.png"), this.f_97735_ + 39, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// These ten checks are separate ifs, not else-ifs, and every true one draws at the same
		// 12×7 spot (121,-20). If several hold, the last one drawn covers the rest. BatteryN draws
		// battery(11−N).png, so Battery1Procedure draws battery10.png and Battery10Procedure draws
		// battery1.png.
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
		// Fixed 6×6 image in the same y 150 row as the gray buttons at x 84 and 109. It is only
		// drawn and has no button behind it.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// 8×8 header icon at (41,-3), 10 px left of the header text that m_280003_ draws at
		// (51,-3).
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/app_store.png"), this.f_97735_ + 41, this.f_97736_ + -3, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256, calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never receives that key. Every other key falls through to the superclass.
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
		// These coordinates are bare numbers, while m_7286_ and m_7856_ add f_97735_ and f_97736_
		// themselves. Every string is fetched from a procedure on each call, so the clock text is
		// recomputed each time this runs. The final false draws the text without a shadow.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineAppStoreProcedure.execute(), 51, -3, -12829636, false);
		// Label rows step by 26 (22, 48, 74, 100), matching buttons at y 18, 44, 70 and 96, so
		// each label sits 4 px below its button's top. x 62 leaves a 2 px gap after a button that
		// ends at 44 + 16 = 60.
		guiGraphics.m_280056_(this.f_96547_, LineBankProcedure.execute(), 62, 22, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LineStoreProcedure.execute(), 62, 48, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LineWallpaperProcedure.execute(), 62, 74, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, LineFortuneProcedure.execute(), 62, 100, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. Each button is then built from f_97735_ and f_97736_ as they
		// stand at this point, stored in guistate and registered with m_142416_, so every run
		// recomputes the positions.
		super.m_7856_();
		// The atlas is 16×32 with a vertical step of 16, so it holds two stacked 16×16 frames, the
		// second used on hover. Index 0 tells the handler which button was pressed. The message
		// goes to the server first, then handleButtonAction runs directly with the local player,
		// so the action happens on both sides.
		imagebutton_bank = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 18, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_bank.png"), 16, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(0, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_bank", imagebutton_bank);
		this.m_142416_(imagebutton_bank);
		// Same pattern, shifted down 26 px with index 1. The four app buttons use indices 0 to 3
		// in top-to-bottom order.
		imagebutton_store = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 44, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_store.png"), 16, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(1, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_store", imagebutton_store);
		this.m_142416_(imagebutton_store);
		imagebutton_wallpaper = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 70, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_wallpaper.png"), 16, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(2, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_wallpaper", imagebutton_wallpaper);
		this.m_142416_(imagebutton_wallpaper);
		imagebutton_fortune = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 96, 16, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_fortune.png"), 16, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(3, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_fortune", imagebutton_fortune);
		this.m_142416_(imagebutton_fortune);
		// The gray buttons are 6×6 with a 6×12 atlas and a step of 6, the same two-frame layout at
		// a smaller size. Indices 4 and 5 follow on from the four app buttons.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(4, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneAppStoreButtonMessage(5, x, y, z));
			BlackSmartphoneAppStoreButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
	}
}
