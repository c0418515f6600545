// Stand-in for Forge's ParallelDispatchEvent (stubs/, see README): work queued for after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Done at once, before the work runs; Forge's future completes only after it has run.
		return CompletableFuture.completedFuture(null);
	}

	/** Runs the queued work, as the loader does on the main thread once the event is done. */
	public void runQueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
