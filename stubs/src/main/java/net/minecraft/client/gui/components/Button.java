// Stand-in for Minecraft's Button (stubs/, see README): a widget that runs its action when pressed.
package net.minecraft.client.gui.components;

public abstract class Button extends AbstractWidget {
	protected final Button.OnPress f_93717_;

	protected Button(int x, int y, int width, int height, Button.OnPress onPress) {
		super(x, y, width, height);
		this.f_93717_ = onPress;
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		f_93717_.m_93750_(this);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
