/*
 * Client-side screen that draws a phone frame with a wallpaper panel, a battery icon picked by ten
 * procedure checks and up to two wallpaper previews, then writes the time and a text line on top.
 * World, position and player come from the menu passed to the constructor. Four image buttons each
 * send their index (0 to 3) with the menu's x, y, z to the server and also run the same handler on
 * the client at once. Each button is also stored in the menu class's static guistate map under a
 * "button:" key.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.CyberimplantsMod;
import net.draratra.cyberimplants.network.BlackSmartphoneWallpaperButtonMessage;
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
import net.draratra.cyberimplants.procedures.LineWallpaperProcedure;
import net.draratra.cyberimplants.procedures.TimeProcedure;
import net.draratra.cyberimplants.procedures.Wallpaper0Procedure;
import net.draratra.cyberimplants.procedures.Wallpaper1Procedure;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneWallpaperMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlackSmartphoneWallpaperScreen extends AbstractContainerScreen<BlackSmartphoneWallpaperMenu> {
	/**
	 * This is the menu class's static map, so it is shared rather than per screen; because the
	 * keys are fixed strings, each HashMap put from a later init replaces the button stored
	 * earlier under that key.
	 */
	private final static HashMap<String, Object> guistate = BlackSmartphoneWallpaperMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_go_home_gray;
	ImageButton imagebutton_go_back_gray;
	ImageButton imagebutton_back_item;
	ImageButton imagebutton_next_item;

	public BlackSmartphoneWallpaperScreen(BlackSmartphoneWallpaperMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every draw offset below is measured from the left/top origin of this 176x166 box, and
		// textures can sit outside it: the frame is drawn at top offset -34 with height 200, so it
		// ends at 166, level with the bottom of this box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the call before super paints beneath everything super draws, and the call
		// after paints over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white so earlier render state does not tint these
		// textures, and blending is enabled so their transparent pixels show what lies underneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/black_smartphone_gui.png"), this.f_97735_ + 33, this.f_97736_ + -34, 0, 0, 108, 200, 108, 200);
		// The 96x180 panel starts 6 px right of and 12 px below the frame's corner (33,-34), so it
		// spans x 39..135 inside the frame's x 33..141.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_gui.png"), this.f_97735_ + 39, this.f_97736_ + -22, 0, 0, 96, 180, 96, 180);
		// All ten battery checks draw into the same 12x7 spot at (121,-20), and the numbering runs
		// backwards (check 1 uses battery10.png, check 10 uses battery1.png). If several checks
		// pass, the later draw lands on top; if none pass, no battery icon is drawn.
		if (Battery1Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery10.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery2Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery9.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery3Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery8.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery4Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery7.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery5Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery6.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery6Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery5.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery7Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery4.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery8Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery3.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery9Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery2.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		if (Battery10Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/battery1.png"), this.f_97735_ + 121, this.f_97736_ + -20, 0, 0, 12, 7, 12, 7);
		}
		// This 6x6 icon at (60,150) sits on the same row as the 6x6 home and back buttons at x 84
		// and 109.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/review_gray.png"), this.f_97735_ + 60, this.f_97736_ + 150, 0, 0, 6, 6, 6, 6);
		// This 8x8 icon at (42,-3) sits just left of the text line drawn at (52,-3) in the label
		// method.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper.png"), this.f_97735_ + 42, this.f_97736_ + -3, 0, 0, 8, 8, 8, 8);
		// Both previews fill the same 48x90 area starting at (43,12), so if both checks pass the
		// second image covers the first.
		if (Wallpaper0Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_1.png"), this.f_97735_ + 43, this.f_97736_ + 12, 0, 0, 48, 90, 48, 90);
		}
		if (Wallpaper1Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/wallpaper_2.png"), this.f_97735_ + 43, this.f_97736_ + 12, 0, 0, 48, 90, 48, 90);
		}
		// Blending is switched off again so draws made after this method are not blended by this
		// state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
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
		// Label positions are measured from the same origin as the background, so the time at
		// (41,-20) shares the row of the battery icon at (121,-20). -16711681 is 0xFF00FFFF and
		// -12829636 is 0xFF3C3C3C in hex; the final false turns the text shadow off.
		guiGraphics.m_280056_(this.f_96547_, TimeProcedure.execute(entity), 41, -20, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, LineWallpaperProcedure.execute(), 52, -3, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// ImageButton arguments: a 6x6 button whose texture is read from (0,0), with the alternate
		// state 6 px lower, in a 6x12 image, which holds exactly two stacked 6x6 frames.
		imagebutton_go_home_gray = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_home_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneWallpaperButtonMessage(0, x, y, z));
			// The message goes to the server and the same handler then runs locally with the same
			// index and position, so the action takes effect on both sides.
			BlackSmartphoneWallpaperButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_go_home_gray", imagebutton_go_home_gray);
		this.m_142416_(imagebutton_go_home_gray);
		imagebutton_go_back_gray = new ImageButton(this.f_97735_ + 109, this.f_97736_ + 150, 6, 6, 0, 0, 6, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_go_back_gray.png"), 6, 12, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneWallpaperButtonMessage(1, x, y, z));
			BlackSmartphoneWallpaperButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_go_back_gray", imagebutton_go_back_gray);
		this.m_142416_(imagebutton_go_back_gray);
		// These 36x16 buttons sit at y 105, just below the wallpaper preview that ends at
		// 12+90=102; their 36x32 texture holds two 16 px states, the alternate starting 16 px
		// down.
		imagebutton_back_item = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 105, 36, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_back_item.png"), 36, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneWallpaperButtonMessage(2, x, y, z));
			BlackSmartphoneWallpaperButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_back_item", imagebutton_back_item);
		this.m_142416_(imagebutton_back_item);
		imagebutton_next_item = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 105, 36, 16, 0, 0, 16, new ResourceLocation("cyberimplants:textures/screens/atlas/imagebutton_next_item.png"), 36, 32, e -> {
			CyberimplantsMod.PACKET_HANDLER.sendToServer(new BlackSmartphoneWallpaperButtonMessage(3, x, y, z));
			BlackSmartphoneWallpaperButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_next_item", imagebutton_next_item);
		this.m_142416_(imagebutton_next_item);
	}
}
