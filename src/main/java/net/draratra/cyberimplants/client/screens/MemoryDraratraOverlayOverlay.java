/*
 * Draws a row of up to four memory-slot icons on the client HUD at each RenderGuiEvent.Pre. The
 * handler sets up blended drawing without depth, asks MemoryDraratraOverlayEyeProcedure whether to
 * show anything for the local player, draws "off" backgrounds and then "activity" icons (each
 * gated by its own procedure), and finally restores render state.
 */
package net.draratra.cyberimplants.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.draratra.cyberimplants.procedures.MemoryDraratra1Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra2Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra3Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra4OrMoreProcedure;
import net.draratra.cyberimplants.procedures.MemoryDraratra4Procedure;
import net.draratra.cyberimplants.procedures.MemoryDraratraOverlayEyeProcedure;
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MemoryDraratraOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity may be null here; the level and position reads are then skipped, and null is
		// passed to every procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are switched off and blending switched on before any
		// draw. The colour channels mix by source alpha, while the alpha channel takes the source
		// value unchanged.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// When this check fails nothing is drawn, but the setup above and the restore below still
		// run.
		if (MemoryDraratraOverlayEyeProcedure.execute(entity)) {
			// empty memory slot backgrounds
			if (MemoryDraratra4OrMoreProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 4, 4, 0, 0, 6, 16, 6, 16);
			// One repeated MemoryDraratra4OrMoreProcedure check gates all four backgrounds, spaced
			// 8 pixels apart at x 4, 12, 20 and 28, y 4.
			if (MemoryDraratra4OrMoreProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 12, 4, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra4OrMoreProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 20, 4, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra4OrMoreProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_off.png"), 28, 4, 0, 0, 6, 16, 6, 16);
			// filled memory slots
			if (MemoryDraratra1Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 3, 3, 0, 0, 6, 16, 6, 16);
			// Each filled slot has its own procedure and sits one pixel up and left of its
			// background (x 3, 11, 19, 27, y 3). It is drawn after the backgrounds, so it lands on
			// top.
			if (MemoryDraratra2Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 11, 3, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra3Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 19, 3, 0, 0, 6, 16, 6, 16);
			if (MemoryDraratra4Procedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("cyberimplants:textures/screens/memory_draratra_activity.png"), 27, 3, 0, 0, 6, 16, 6, 16);
		}
		// Restoring here in every case gives later GUI drawing its depth test, depth writes,
		// default blend and white shader colour back.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
