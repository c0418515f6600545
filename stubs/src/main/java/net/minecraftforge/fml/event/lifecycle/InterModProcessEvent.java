// Stand-in for Forge's InterModProcessEvent (stubs/, see README).
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
}
