// Stand-in for Minecraft 1.19.2: render state. It draws nothing, but reports a bound texture that
// is missing from the classpath.
package com.mojang.blaze3d.systems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	public static void m_157456_(int slot, ResourceLocation texture) {
		if (RenderSystem.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null)
			Minecraft.m_91087_().f_91062_.drawn.add("missing texture " + texture);
	}
}
