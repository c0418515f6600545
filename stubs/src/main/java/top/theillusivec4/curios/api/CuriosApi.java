// Stand-in for Curios' CuriosApi (stubs/, see README): slot types from IMC, and each entity's worn stacks.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.InterModComms;

public class CuriosApi {
	private static final Map<String, SlotTypeMessage> SLOT_TYPES = new LinkedHashMap<>();
	private static final Map<LivingEntity, Map<String, ItemStack[]>> WORN = new WeakHashMap<>();

	public static ICuriosHelper getCuriosHelper() {
		return (item, entity) -> {
			for (Map.Entry<String, ItemStack[]> type : curios(entity).entrySet())
				for (int i = 0; i < type.getValue().length; i++)
					if (!type.getValue()[i].m_41619_() && type.getValue()[i].m_41720_() == item)
						return Optional.of(new SlotResult(new SlotContext(type.getKey(), entity, i), type.getValue()[i]));
			return Optional.empty();
		};
	}

	/** Takes the register_type messages sent to Curios; a type sent twice keeps the larger size. */
	public static void processMessages() {
		InterModComms.getMessages("curios").filter(m -> m.method().equals("register_type")).forEach(m -> {
			SlotTypeMessage message = (SlotTypeMessage) m.messageSupplier().get();
			SLOT_TYPES.merge(message.getIdentifier(), message, (a, b) -> a.getSize() >= b.getSize() ? a : b);
		});
	}

	public static Map<String, SlotTypeMessage> slotTypes() {
		return SLOT_TYPES;
	}

	/** The entity's slots by type, in the order the types were registered. */
	public static Map<String, ItemStack[]> curios(LivingEntity entity) {
		return WORN.computeIfAbsent(entity, e -> {
			Map<String, ItemStack[]> slots = new LinkedHashMap<>();
			SLOT_TYPES.values().forEach(type -> {
				ItemStack[] stacks = new ItemStack[type.getSize()];
				java.util.Arrays.fill(stacks, ItemStack.f_41583_);
				slots.put(type.getIdentifier(), stacks);
			});
			return slots;
		});
	}
}
