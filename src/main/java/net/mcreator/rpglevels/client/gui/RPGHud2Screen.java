/*
 * Shows a fixed 320 by 215 container screen for RPGHud2Menu, using the world, block position and
 * player it copies from the menu, with three textured images behind one button. Pressing the
 * button sends an RPGHud2ButtonMessage with index 0 to the server and also runs handleButtonAction
 * on the client with the same arguments. m_7856_ passes true to f_91068_.m_90926_ and m_7379_
 * passes false, so those two calls bracket the screen's lifetime.
 */
package net.mcreator.rpglevels.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.rpglevels.RpglevelsMod;
import net.mcreator.rpglevels.network.RPGHud2ButtonMessage;
import net.mcreator.rpglevels.world.inventory.RPGHud2Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class RPGHud2Screen extends AbstractContainerScreen<RPGHud2Menu> {
	/**
	 * Refers to the same HashMap object as RPGHud2Menu.guistate, not a copy, so both classes see
	 * the same entries.
	 */
	private static final HashMap<String, Object> guistate = RPGHud2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RPGHud2Screen(RPGHud2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 320;
		this.f_97727_ = 215;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/gui_without_borders.png"));
		// Source region and texture size are equal (325 by 215 from 0,0), so the whole image is
		// used, placed one pixel left of f_97735_.
		this.m_93133_(ms, this.f_97735_ + -1, this.f_97736_ + 0, 0, 0, 325, 215, 325, 215);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/backdrop.png"));
		// backdrop.png spans x 16 to 288 (16 + 272), and backdrop2.png starts at 288, so the two
		// meet edge to edge in a 180-high band.
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 34, 0, 0, 272, 180, 272, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/backdrop2.png"));
		this.m_93133_(ms, this.f_97735_ + 288, this.f_97736_ + 34, 0, 0, 16, 180, 16, 180);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Returning true keeps Escape away from the base handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * The empty body means nothing is added at this step, unlike RPGHudScreen, which writes its
	 * stat text here.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 29, this.f_97736_ + 162, 22, 20, Component.m_237113_(" "), e -> {
			// The index 0 and the menu coordinates go both to the server and to the local
			// handleButtonAction call, so both sides run the action.
			RpglevelsMod.PACKET_HANDLER.sendToServer(new RPGHud2ButtonMessage(0, x, y, z));
			RPGHud2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
