// Stand-in for Minecraft's Items (stubs/, see README): only the air item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties()).named(new ResourceLocation("minecraft", "air"));
}
