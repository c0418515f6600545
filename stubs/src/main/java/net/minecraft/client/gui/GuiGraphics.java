// Stand-in for Minecraft's GuiGraphics (stubs/, see README): prints one line for each thing drawn.
package net.minecraft.client.gui;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final Consumer<String> out;
	private int offsetX, offsetY;

	public GuiGraphics(Consumer<String> out) {
		this.out = out;
	}

	/** Moves what is drawn next, as the pose stack's translate does. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	/**
	 * The u, v and texture-size arguments are ignored; only the texture, the position, the size
	 * and whether the texture file exists are printed.
	 */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		out.accept("blit " + texture + " " + (x + offsetX) + " " + (y + offsetY) + " " + width + " " + height + (exists(texture) ? "" : " MISSING"));
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
		out.accept("text \"" + text + "\" " + (x + offsetX) + " " + (y + offsetY) + " " + String.format("#%08x", color));
		// Each character counts as six pixels, whatever the font or shadow flag; the game measures
		// the actual glyph widths.
		return x + text.length() * 6;
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return m_280056_(font, text.getString(), x, y, color, dropShadow);
	}

	public void button(ResourceLocation texture, int x, int y, int width, int height) {
		out.accept("button " + texture + " " + (x + offsetX) + " " + (y + offsetY) + " " + width + " " + height + (exists(texture) ? "" : " MISSING"));
	}

	public void slot(int id, int x, int y, ItemStack stack) {
		out.accept("slot " + id + " " + (x + offsetX) + " " + (y + offsetY) + " " + (stack.m_41619_() ? "empty" : stack.m_41720_().registryName() + " x" + stack.m_41613_()));
	}

	private static boolean exists(ResourceLocation texture) {
		return GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
	}
}
