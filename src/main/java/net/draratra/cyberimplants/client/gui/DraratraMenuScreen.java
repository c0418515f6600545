/*
 * Client screen for DraratraMenuMenu that copies world, position and player from the menu, paints
 * two panels that lie mostly outside its 176x166 box, and writes the text returned by the two
 * script-slot procedures for the menu's player each frame. Drawing follows the same order as the
 * other screens: textures in the background method with blending on, then text in the label
 * method, which uses the same left/top origin.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.procedures.ScriptActivationSlot0Procedure;
import net.draratra.cyberimplants.procedures.ScriptActivationSlot1Procedure;
import net.draratra.cyberimplants.world.inventory.DraratraMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Draratra menu screen with no buttons of its own; it shows the background art and the text of
 * two script slots.
 */
public class DraratraMenuScreen extends AbstractContainerScreen<DraratraMenuMenu> {
	/**
	 * The menu class's static map, shared rather than per screen; nothing in this screen puts
	 * entries into it.
	 */
	private final static HashMap<String, Object> guistate = DraratraMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public DraratraMenuScreen(DraratraMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Only fixes the origin used for drawing; the 180x95 panel begins 120 px left of this box.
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
		// The panel spans x -120..60 and y -29..66, so it extends past the left and top edges of
		// the 176x166 box.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/draratra_v1_menu.png"), this.f_97735_ + -120, this.f_97736_ + -29, 0, 0, 180, 95, 180, 95);
		// The 176x90 inventory panel spans x 100..276 and y 76..166, so its bottom edge lines up
		// with the box height of 166.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/draratra_menu_inventory.png"), this.f_97735_ + 100, this.f_97736_ + 76, 0, 0, 176, 90, 176, 90);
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
		// Both lines start at x -53, inside the left panel (x -120..60), and are 32 px apart
		// vertically (y 6 and 38); each one calls its procedure again on every frame.
		guiGraphics.m_280056_(this.f_96547_, ScriptActivationSlot0Procedure.execute(entity), -53, 6, -16711681, false);
		guiGraphics.m_280056_(this.f_96547_, ScriptActivationSlot1Procedure.execute(entity), -53, 38, -16711681, false);
	}

	@Override
	public void m_7856_() {
		// Only the superclass setup runs, so this screen adds no widgets.
		super.m_7856_();
	}
}
