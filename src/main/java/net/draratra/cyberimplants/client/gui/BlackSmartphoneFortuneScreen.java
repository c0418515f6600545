/*
 * Draws a phone-style fortune screen over a BlackSmartphoneFortuneMenu: background textures, a
 * battery icon picked by ten procedures, five text lines produced by procedures, and five image
 * buttons. The constructor copies the menu's world, x, y, z and player, which the procedures and
 * button handlers then use. Each button press sends a BlackSmartphoneFortuneButtonMessage carrying
 * the button's index and x, y, z to the server, and also runs the same action locally. The buttons
 * are also stored in guistate, the static map shared with BlackSmartphoneFortuneMenu.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneFortuneButtonMessage;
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
import net.draratra.cyberimplants.procedures.BetProcedure;
import net.draratra.cyberimplants.procedures.LineFortuneProcedure;
import net.draratra.cyberimplants.procedures.MaxPrizeProcedure;
import net.draratra.cyberimplants.procedures.SuccessProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneFortuneMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneFortuneScreen extends AbstractContainerScreen<BlackSmartphoneFortuneMenu> {
	/**
	 * Copied from the menu in the constructor; the button messages carry x, y and z so the
	 * server-side handler acts on the same position.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * This is the same map object as BlackSmartphoneFortuneMenu.guistate, not a copy. Entries
	 * written by m_7856_ are therefore visible through the menu, and they are overwritten each
	 * time m_7856_ runs again.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneFortuneMenu.guistate;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_minus_50;
	ImageButton imagebutton_plus_50;
	ImageButton imagebutton_start_bet;

	public BlackSmartphoneFortuneScreen(BlackSmartphoneFortuneMenu container, Inventory inventory, Component text) {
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
		// Runs m_280273_ first, then the superclass pass, then m_280072_; this order decides what
		// is drawn over what.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour and enables blending so the textures below are drawn untinted
		// with their transparency kept; blending is disabled again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The two frame textures use negative y offsets from f_97736_, so they reach 34 and 22
		// pixels above that origin.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"),
				this.f_97735_ + 33, this.f_97736_ - 34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/fortune_gui.png"),
				this.f_97735_ + 39, this.f_97736_ - 22, 0, 0, 96, 180, 96, 180);
		// All ten checks run in turn and draw at the same spot, 121, -20, so if several are true,
		// the later icon covers the earlier one. The mapping is inverted: Battery1Procedure draws
		// battery10.png, and BatteryNProcedure draws battery(11-N).png.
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
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"),
				this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/fortune.png"),
				this.f_97735_ + 42, this.f_97736_ - 3, 0, 0, 8, 8, 8, 8);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ and true is returned, so
		// the superclass never sees that key. All other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Adds nothing beyond the superclass behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the textures, these text coordinates do not add f_97735_ or f_97736_. The time
		// line uses its own colour value, while the other four lines share one. The final false is
		// passed to each of the five draws.
		guiGraphics.m_280056_(this.f_96547_,
				TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_,
				LineFortuneProcedure.execute(), 52, -3, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,
				BetProcedure.execute(entity), 44, 19, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,
				MaxPrizeProcedure.execute(entity), 44, 32, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,
				SuccessProcedure.execute(entity), 44, 83, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// In each button, the texture height is twice the button height (12 for 6, 32 for 16), and
		// the fifth size argument equals the button height. So the image holds two stacked frames,
		// with the second one offset by that amount.
		this.imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			// The message is sent to the server first, then handleButtonAction runs on the client
			// with the same index 0 and position. Both sides therefore act on one press.
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneFortuneButtonMessage(0, x, y, z));
			BlackSmartphoneFortuneButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys follow the pattern "button:" plus the field name; m_142416_ then registers the
		// button with the screen so it is shown and clickable.
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		this.imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneFortuneButtonMessage(1, x, y, z));
			BlackSmartphoneFortuneButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// Buttons 2 to 4 sit in one row at y offset 58: minus_50 at x 42, start_bet at 72 and
		// plus_50 at 113. Their message indices are 2, 4 and 3.
		this.imagebutton_minus_50 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 58, 19, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_minus_50.png"), 19, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneFortuneButtonMessage(2, x, y, z));
			BlackSmartphoneFortuneButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_minus_50", imagebutton_minus_50);
		this.m_142416_(imagebutton_minus_50);
		this.imagebutton_plus_50 = new ImageButton(this.f_97735_ + 113, this.f_97736_ + 58, 19, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_plus_50.png"), 19, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneFortuneButtonMessage(3, x, y, z));
			BlackSmartphoneFortuneButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_plus_50", imagebutton_plus_50);
		this.m_142416_(imagebutton_plus_50);
		// The start_bet button is 30 wide rather than 19 and sends index 4. A new message index
		// must stay consistent with the one handleButtonAction expects.
		this.imagebutton_start_bet = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 58, 30, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_start_bet.png"), 30, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneFortuneButtonMessage(4, x, y, z));
			BlackSmartphoneFortuneButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_start_bet", imagebutton_start_bet);
		this.m_142416_(imagebutton_start_bet);
	}
}
