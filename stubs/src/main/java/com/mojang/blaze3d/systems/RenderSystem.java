// Stand-in for Minecraft's RenderSystem (stubs/, see README): these calls only set state; nothing is drawn.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	private static boolean blend, depthTest = true, depthMask = true;
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static Supplier<ShaderInstance> shader;

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
		blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
	}

	/**
	 * This body is empty, so the factors passed here or by defaultBlendFunc are dropped. In
	 * Minecraft's RenderSystem they are passed on to GlStateManager to set the OpenGL blend
	 * function.
	 */
	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void enableDepthTest() {
		depthTest = true;
	}

	public static void disableDepthTest() {
		depthTest = false;
	}

	public static void depthMask(boolean mask) {
		depthMask = mask;
	}

	/**
	 * This stub only stores the supplier and never calls get(). Minecraft's RenderSystem calls the
	 * supplier and keeps the ShaderInstance it returns.
	 */
	public static void setShader(Supplier<ShaderInstance> supplier) {
		shader = supplier;
	}
}
