// Stand-in for Forge's InterModComms (stubs/, see README): messages kept until the receiving mod asks for them.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {
	}

	private static final List<IMCMessage> MESSAGES = new ArrayList<>();

	public static boolean sendTo(String modId, String method, Supplier<?> thing) {
		MESSAGES.add(new IMCMessage(modId, method, thing));
		return true;
	}

	/** Takes the messages sent to a mod; each is handed out once. */
	public static Stream<IMCMessage> getMessages(String modId) {
		List<IMCMessage> taken = new ArrayList<>();
		MESSAGES.removeIf(m -> m.modId().equals(modId) && taken.add(m));
		return taken.stream();
	}
}
