// Stand-in for Minecraft 1.19.2: a button; rendering records its text and position.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Button {
	private final int x, y;
	private final Component message;
	private final OnPress onPress;

	/**
	 * Width and height are dropped, unlike the real button, which sizes itself by them.
	 */
	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.message = message;
		this.onPress = onPress;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft.m_91087_().f_91062_.drawn.add("[" + message + "]  at " + x + "," + y);
	}

	public void m_5691_() {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
