// Stand-in for Minecraft's ShaderInstance (stubs/, see README): a named shader, never compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}
}
