/*
 * Declares an item that implements ICurioItem without overriding any method, so Curios uses only
 * the interface's default behavior for it.
 */
package net.draratra.cyberimplants.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class OpticsCyberCortexV1Item extends Item implements ICurioItem {
	public OpticsCyberCortexV1Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
