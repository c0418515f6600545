// Stand-in for Minecraft's Item (stubs/, see README): only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	private final int maxStackSize;
	private ResourceLocation name;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
	}

	/** Set once, when the item registry is filled. */
	public Item named(ResourceLocation name) {
		this.name = name;
		return this;
	}

	public ResourceLocation registryName() {
		return name;
	}

	public String m_5524_() {
		return "item." + name.m_135827_() + "." + name.m_135815_().replace('/', '.');
	}

	public int m_41459_() {
		return maxStackSize;
	}

	/** Right-click with the item; by default nothing happens and the stack is passed on. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public static class Properties {
		private int maxStackSize = 64;
		private Rarity rarity = Rarity.COMMON;

		public Properties m_41487_(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
