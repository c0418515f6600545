/*
 * Each frame, before the HUD is drawn, this handler reads the local player and switches the render
 * state to alpha blending with depth off. If the mapping-condition procedure accepts that player,
 * it draws up to eight 6x16 sprites in the top-left corner. These are four "off" sprites, all
 * gated by one shared check, and then four "activity" sprites, each gated by its own procedure.
 * The render state is then put back to defaults so later GUI drawing is unaffected.
 */
package net.draratra.cyberimplants.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.draratra.cyberimplants.procedures.Draratra4MemoryProcedure;
import net.draratra.cyberimplants.procedures.DraratraMemoryOverlayMappingConditionProcedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra1Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra2Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra3Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only HUD overlay that draws four memory cells of the draratra before the vanilla GUI
 * each frame.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class DraratraMemoryOverlayOverlay {
	/**
	 * Subscribes to the Pre phase at NORMAL priority, so this runs on every GUI render, ahead of
	 * the vanilla HUD elements.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player is null while no world is loaded, and the procedures below still receive it
		// in that case.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// With depth testing and depth writes off, the flat sprites are neither hidden by nor
		// written into the depth buffer. The separate blend function mixes colour by source alpha,
		// so transparent texels show the scene beneath.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		// White at full alpha leaves the textures untinted.
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// When this condition fails nothing is drawn, but the state restore below still runs.
		if ((DraratraMemoryOverlayMappingConditionProcedure.execute(entity))) {
			// All four off sprites depend on the same Draratra4Memory result, so they appear or
			// vanish together. They sit 8 pixels apart at x 5, 13, 21 and 29, at y 5, each using
			// the whole 6x16 texture from u,v 0,0.
			if (Draratra4MemoryProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 5, 5, 0, 0, 6, 16, 6, 16);
			if (Draratra4MemoryProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 13, 5, 0, 0, 6, 16, 6, 16);
			if (Draratra4MemoryProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 21, 5, 0, 0, 6, 16, 6, 16);
			if (Draratra4MemoryProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 29, 5, 0, 0, 6, 16, 6, 16);
			// Activity sprites are drawn after the off sprites so they cover them. Cell n is
			// placed at x = 4 + 8(n-1), which for cell 3 gives 20. That is one pixel left of its
			// off sprite, so activity covers 20..25 while off covers 21..26.
			if (MemoryDraratra1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 4, 5, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 12, 5, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 20, 5, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 28, 5, 0, 0, 6, 16, 6, 16);
		}
		// Depth writes, the default blend function and depth testing are restored, and blending is
		// turned off, so later overlays and the vanilla GUI start from normal state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
