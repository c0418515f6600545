/*
 * Client screen for EnergyArmMenuMenu that copies world, position and player from the menu, paints
 * one 176x133 texture in the lower part of its 176x166 box, and prints the line returned by the
 * charging-speed procedure over it each frame. The Escape key is caught before the superclass sees
 * it, and init adds nothing beyond the superclass setup.
 */
package net.draratra.cyberimplants.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.draratra.cyberimplants.procedures.LineChargingSpeedProcedure;
import net.draratra.cyberimplants.world.inventory.EnergyArmMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EnergyArmMenuScreen extends AbstractContainerScreen<EnergyArmMenuMenu> {
	private final static HashMap<String, Object> guistate = EnergyArmMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public EnergyArmMenuScreen(EnergyArmMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// With a height of 166, the 133 px texture drawn at top offset 33 ends exactly at the
		// bottom edge (33+133=166), leaving the top 33 px of the box unpainted.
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
		// Shader colour and blending are set before the draw and blending is turned off after it,
		// so the texture is not tinted and later draws are not blended.
		guiGraphics.m_280163_(new ResourceLocation("cyberimplants:textures/screens/energy_arm_menu.png"), this.f_97735_ + 0, this.f_97736_ + 33, 0, 0, 176, 133, 176, 133);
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
		// The procedure takes no player, so the text does not depend on who opened the screen; it
		// sits at (9,66), 33 px below the texture's top edge at 33.
		guiGraphics.m_280056_(this.f_96547_, LineChargingSpeedProcedure.execute(), 9, 66, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
