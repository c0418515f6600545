// Stand-in for Forge's InterModEnqueueEvent (stubs/, see README).
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}
