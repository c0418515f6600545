// Stand-in for Minecraft's Font (stubs/, see README): the printing GuiGraphics needs no glyphs.
package net.minecraft.client.gui;

public class Font {
}
