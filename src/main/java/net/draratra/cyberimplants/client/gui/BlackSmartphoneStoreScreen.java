/*
 * Shows the store page of the black smartphone GUI, where the player steps through buyable items
 * and buys the current one. The constructor copies the position and player from the menu, and
 * m_7286_ draws the frame, battery icon and the current item's icon. m_280003_ writes the time,
 * title, price and item name from the procedure classes. m_7856_ builds five buttons, numbered 0
 * to 4, each sending its index to the server and running the same handler on the client. The
 * buttons are also stored in the static guistate map of BlackSmartphoneStoreMenu.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneStoreButtonMessage;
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
import net.draratra.cyberimplants.procedures.BuyItems1Procedure;
import net.draratra.cyberimplants.procedures.BuyItems2Procedure;
import net.draratra.cyberimplants.procedures.BuyItems3Procedure;
import net.draratra.cyberimplants.procedures.BuyItems4Procedure;
import net.draratra.cyberimplants.procedures.CostItemsProcedure;
import net.draratra.cyberimplants.procedures.LineStoreProcedure;
import net.draratra.cyberimplants.procedures.NameBuyableItemProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneStoreMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneStoreScreen extends AbstractContainerScreen<BlackSmartphoneStoreMenu> {
	/**
	 * This is the very map object held by BlackSmartphoneStoreMenu, shared by every store screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneStoreMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_back_item;
	ImageButton imagebutton_next_item;
	ImageButton imagebutton_buy_item;

	/**
	 * The frame width is 174 instead of the settings screen's 176, and every x offset below is one
	 * less than its settings counterpart (32 against 33, 120 against 121). Together these keep the
	 * two pages visually aligned.
	 */
	public BlackSmartphoneStoreScreen(BlackSmartphoneStoreMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 174;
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
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The phone frame is 108 by 200 and the store panel is 96 by 180, inset by 6 on x and 12
		// on y, so the panel sits inside the frame.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 32, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store_gui.png"), this.f_97735_ + 38, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// Ten independent checks draw at one shared spot. BatteryN uses battery(11-N).png, so a
		// later true check paints over an earlier one, and with none true no battery icon is
		// shown.
		if (Battery1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery6Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery7Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery8Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery9Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		if (Battery10Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 120, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 59, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/store.png"), this.f_97735_ + 41, this.f_97736_ + -3, 0, 0, 8, 8, 8, 8);
		// All four item checks draw in one icon slot, so the displayed item depends on which
		// procedure returns true for the player. If several are true, the last one drawn stays
		// visible.
		if (BuyItems1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/optic_cybercortex_v1.png"), this.f_97735_ + 42, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		if (BuyItems2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/draratra_cybercortex_v1.png"), this.f_97735_ + 42, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		if (BuyItems3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/hacking_card.png"), this.f_97735_ + 42, this.f_97736_ + 38, 0, 0, 16, 16, 16, 16);
		// The 11 by 11 icon is shifted to stay centred in the 16 by 16 slot at 42,38: 42 + (16 -
		// 11) / 2 = 44.5, rounded to 44, and 38 + 2.5 = 40.5, rounded to 41.
		if (BuyItems4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/energy_arm.png"), this.f_97735_ + 44, this.f_97736_ + 41, 0, 0, 11, 11, 11, 11);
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
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 40, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineStoreProcedure.execute(), 51, -3, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, CostItemsProcedure.execute(entity), 61, 42, -26368, false);
		guiGraphics.m_280056_(this.f_96547_, NameBuyableItemProcedure.execute(entity), 44, 81, -16711681, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so the frame position is set before the buttons are placed
		// against it. Buttons are recreated on every call.
		super.m_7856_();
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
					// Index 0 goes to the server and is handled locally with the same position,
					// like every button here. The indices are 0 home, 1 back, 2 previous item, 3
					// next item and 4 buy, and the handler sees only the number, so reordering
					// them changes what each button does.
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneStoreButtonMessage(0, x, y, z));
					BlackSmartphoneStoreButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 108, this.f_97736_ + 150, 6, 6, 0, 0, 6,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneStoreButtonMessage(1, x, y, z));
					BlackSmartphoneStoreButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// The item arrows are 36 by 16 in a 36 by 32 atlas with a vertical step of 16, so the
		// lower half gives the hover state. They sit at x 40 and 96 on the same row.
		imagebutton_back_item = new ImageButton(this.f_97735_ + 40, this.f_97736_ + 58, 36, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_back_item.png"), 36, 32, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneStoreButtonMessage(2, x, y, z));
					BlackSmartphoneStoreButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_back_item", imagebutton_back_item);
		this.m_142416_(imagebutton_back_item);
		imagebutton_next_item = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 58, 36, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_next_item.png"), 36, 32, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneStoreButtonMessage(3, x, y, z));
					BlackSmartphoneStoreButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_next_item", imagebutton_next_item);
		this.m_142416_(imagebutton_next_item);
		// The buy button is 19 by 16 in a 19 by 32 atlas and sits to the right of the item name
		// row.
		imagebutton_buy_item = new ImageButton(this.f_97735_ + 110, this.f_97736_ + 79, 19, 16, 0, 0, 16,
				new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_buy_item.png"), 19, 32, e -> {
					CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneStoreButtonMessage(4, x, y, z));
					BlackSmartphoneStoreButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		// Each key is "button:" plus the field name, so re-running m_7856_ replaces the five
		// entries rather than adding to them.
		guistate.put("button:imagebutton_buy_item", imagebutton_buy_item);
		this.m_142416_(imagebutton_buy_item);
	}
}
