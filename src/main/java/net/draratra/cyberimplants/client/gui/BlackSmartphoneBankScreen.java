/*
 * Draws the bank variant of the same layered screen: the same outer image and battery logic, with
 * a bank panel, a clock, a balance string fetched from the player and a header label. Only two
 * small gray buttons are built. Clicking either sends a BlackSmartphoneBankButtonMessage with
 * index 0 or 1 and x, y, z to the server, and runs the same handler on the client. Both buttons
 * are also stored in the static guistate map of BlackSmartphoneBankMenu.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneBankButtonMessage;
import net.draratra.cyberimplants.procedures.BalanceProcedure;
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
import net.draratra.cyberimplants.procedures.LineBankProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneBankMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneBankScreen extends AbstractContainerScreen<BlackSmartphoneBankMenu> {
	/**
	 * Shared static map from the menu class. The two "button:" keys overwrite their previous
	 * values each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneBankMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu and forwarded in both button messages without change.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;

	public BlackSmartphoneBankScreen(BlackSmartphoneBankMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The box is 176 × 166. The outer image starts at y -34 and is 200 tall, so it ends
		// exactly at 166 while rising 34 px above the box top.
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
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to 1,1,1,1 so the PNGs draw untinted. Blending is on only for
		// these textured draws and is turned off at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		// bank_gui.png fills the same 96×180 slot at (39,-22) that the app store panel uses, 6 px
		// inside each side of the 108-wide outer image.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank_gui.png"), this.f_97735_ + 39, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// These ifs are not chained, so a later true check paints over an earlier one at
		// (121,-20). The icon number falls as the procedure number rises; for example,
		// Battery3Procedure draws battery8.png.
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
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// Header icon at x 42, one pixel further right than the app store icon. Its label at
		// (52,-3) keeps the same 10 px gap.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/bank.png"), this.f_97735_ + 42, this.f_97736_ + -3, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on f_96541_.f_91074_ and is consumed by returning true. All other
		// keys reach the superclass.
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
		// The clock string is recomputed from the player on every call. Like the other text here,
		// it uses bare coordinates rather than the f_97735_/f_97736_ offsets that m_7286_ adds.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		// The balance is fetched from the player each time and drawn at (46,21), 8 px left of the
		// header text column and 24 px below it, in its own colour without a shadow.
		guiGraphics.m_280056_(this.f_96547_, BalanceProcedure.execute(entity), 46, 21, -26368, false);
		guiGraphics.m_280056_(this.f_96547_, LineBankProcedure.execute(), 52, -3, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Only the two gray buttons are built. review_gray.png at x 60 in the same row is drawn by
		// m_7286_ and is an image only.
		super.m_7856_();
		// Index 0 of this screen's own message type, so numbering starts again from 0. The 6×12
		// atlas with a step of 6 holds a normal and a hover 6×6 frame. The click sends to the
		// server first, then calls handleButtonAction with the local player.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneBankButtonMessage(0, x, y, z));
			BlackSmartphoneBankButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		// Index 1, placed 25 px right of the home button (84 → 109) in the y 150 row, with the
		// same send-then-run-locally order.
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneBankButtonMessage(1, x, y, z));
			BlackSmartphoneBankButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
	}
}
