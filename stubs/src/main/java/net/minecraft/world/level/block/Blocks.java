// Stand-in for Minecraft's Blocks (stubs/, see README): only air, whose item is the air item.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block f_50016_ = new Block(Items.f_41852_);
}
