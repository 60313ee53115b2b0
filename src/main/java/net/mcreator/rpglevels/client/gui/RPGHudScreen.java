/*
 * Shows the player's level and stat sheet as a 320 by 215 container screen for RPGHudMenu. m_7286_
 * lays out the textured boxes, and m_7027_ writes text into them from the player's
 * PLAYER_VARIABLES_CAPABILITY, reading the capability again for every value. Four "+" buttons sit
 * beside the left stat rows. Each is drawn and acts only while PointAvailableProcedure returns
 * true, and it sends an RPGHudButtonMessage with its index to the server and runs the same handler
 * on the client. m_7856_ and m_7379_ pass true and then false to f_91068_.m_90926_ around the
 * screen's lifetime.
 */
package net.mcreator.rpglevels.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.rpglevels.RpglevelsMod;
import net.mcreator.rpglevels.network.RPGHudButtonMessage;
import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.mcreator.rpglevels.procedures.NoUseKProcedure;
import net.mcreator.rpglevels.procedures.PointAvailableProcedure;
import net.mcreator.rpglevels.procedures.UseKProcedure;
import net.mcreator.rpglevels.world.inventory.RPGHudMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class RPGHudScreen extends AbstractContainerScreen<RPGHudMenu> {
	/**
	 * Refers to the same HashMap object as RPGHudMenu.guistate, not a copy.
	 */
	private static final HashMap<String, Object> guistate = RPGHudMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RPGHudScreen(RPGHudMenu container, Inventory inventory, Component text) {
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
		// The base image is 325 by 215 at x offset -1. Images later in this method are placed over
		// it, ending with border562.png at x offset -33.
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/gui_with_borders.png"));
		this.m_93133_(ms, this.f_97735_ + -1, this.f_97736_ + 0, 0, 0, 325, 215, 325, 215);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/backdrop2.png"));
		this.m_93133_(ms, this.f_97735_ + 289, this.f_97736_ + 34, 0, 0, 16, 180, 16, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/box3.png"));
		// box3.png covers x 31 to 139 and y 19 to 48, which encloses the level line that m_7027_
		// writes at (40, 28).
		this.m_93133_(ms, this.f_97735_ + 31, this.f_97736_ + 19, 0, 0, 108, 29, 108, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/border2.png"));
		// The four border2.png copies start at y 57, 95, 133 and 169, just above the stat text
		// rows at 66, 104, 142 and 178 and beside the "+" buttons at 61, 100, 138 and 174.
		this.m_93133_(ms, this.f_97735_ + 35, this.f_97736_ + 57, 0, 0, 88, 29, 88, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/border2.png"));
		this.m_93133_(ms, this.f_97735_ + 35, this.f_97736_ + 95, 0, 0, 88, 29, 88, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/border2.png"));
		this.m_93133_(ms, this.f_97735_ + 35, this.f_97736_ + 133, 0, 0, 88, 29, 88, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/border2.png"));
		this.m_93133_(ms, this.f_97735_ + 35, this.f_97736_ + 169, 0, 0, 88, 29, 88, 29);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/box5.png"));
		// box5.png and boxtop.png are both 124 by 124 at x 177. boxtop starts 11 pixels higher (62
		// against 73) and is placed after box5, so it overlaps box5's upper part.
		this.m_93133_(ms, this.f_97735_ + 177, this.f_97736_ + 73, 0, 0, 124, 124, 124, 124);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/boxtop.png"));
		this.m_93133_(ms, this.f_97735_ + 177, this.f_97736_ + 62, 0, 0, 124, 124, 124, 124);
		RenderSystem.m_157456_(0, new ResourceLocation("rpglevels:textures/screens/border562.png"));
		this.m_93133_(ms, this.f_97735_ + -33, this.f_97736_ + 0, 0, 0, 325, 215, 325, 215);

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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// This level line and the one under UseKProcedure both go to (40, 28) in colour -154. If
		// both procedures returned true on the same frame, the two texts would overlap.
		if (NoUseKProcedure.execute(entity)) {
			// Every value calls getCapability anew. When the capability is absent, orElse
			// substitutes a freshly built PlayerVariables, so the text shows that object's default
			// values instead of failing.
			this.f_96547_.m_92883_(poseStack, "" + "Lvl: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).levelLevel) + " (" + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).levelExp) + "/"
					+ ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).maxExpPerLevel) + ")", 40, 28, -154);
		}
		// The left column holds the four stats the "+" buttons raise, at y 66, 104, 142 and 178,
		// paired top to bottom with button indices 0 to 3.
		this.f_96547_.m_92883_(poseStack,
				"" + "Fortitude: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).fortitude),
				42, 66, -39322);
		this.f_96547_.m_92883_(poseStack, "" + "Dexterity: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).dexterity), 42, 104, -26317);
		this.f_96547_.m_92883_(poseStack, "" + "Luck: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).luck), 42, 142, -16717988);
		this.f_96547_.m_92883_(poseStack, "" + "Prowess: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).prowess), 42, 178, -10040065);
		// Max Health and Base Armor are concatenated without an int cast, so they print in the
		// field's own string form, while the other values drop any fraction through the cast.
		this.f_96547_.m_92883_(poseStack,
				"" + "Max Health: " + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).maxHealth
						+ ""),
				184, 70, -39322);
				this.f_96547_.m_92883_(poseStack,
				"" + "Base Armor: " + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).armorBase
						+ ""),
				184, 84, -39322);
				// The right column is ordered on screen by y (70, 84, 98, 112, 126, 141, 156,
				// 171), not by its order in the code. For example, Knockback Resist at 112 comes
				// above Treasure Finder at 126.
				this.f_96547_.m_92883_(poseStack,
						"" + "Movement Speed: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).movPerc) + "%",
						184, 98, -26317);
				
		this.f_96547_.m_92883_(poseStack,
				"" + "Evasion Chance: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).evadeChance)
						+ "%",
				184, 141, -16711834);
		this.f_96547_.m_92883_(poseStack,
				"" + "Spell Power: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).spellPowerPerc)
						+ "%",
				184, 156, -10040065);
		// The "%" sits inside the parentheses here, but the cast applies to the field before
		// concatenation, so the printed text matches the other percentage lines.
		this.f_96547_.m_92883_(poseStack,
				"" + "Knockback Resist: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).knockResist
						+ "%"),
				184, 112, -26317);
		this.f_96547_.m_92883_(poseStack,
				"" + "Mana Capacity: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).manaCap),
				184, 171, -10040065);
		this.f_96547_.m_92883_(poseStack,
				"" + "Treasure Finder: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).treasureFinder),
				184, 126, -16711834);
		// Instead of the plain values, this variant prints levelExpK and maxExpPLK with a "k"
		// after each number.
		if (UseKProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack,
					"" + "Lvl: " + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).levelLevel)
							+ " (" + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).levelExpK)
									+ "k/" + ((int) entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables()).maxExpPLK) + "k)",
					40, 28, -154);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Undone by the m_90926_(false) in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Button positions are offsets from f_97735_ and f_97736_, so they are recomputed each
		// time m_7856_ runs. The indices 0 to 3 run top to bottom, from y 61 to y 174.
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 61, 12, 20, Component.m_237113_("+"), e -> {
			// The click repeats the PointAvailableProcedure check, so with no point available
			// nothing is sent, whatever the m_6305_ override did on the last frame.
			if (PointAvailableProcedure.execute(entity)) {
				RpglevelsMod.PACKET_HANDLER.sendToServer(new RPGHudButtonMessage(0, x, y, z));
				RPGHudButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (PointAvailableProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 100, 12, 20, Component.m_237113_("+"), e -> {
			if (PointAvailableProcedure.execute(entity)) {
				RpglevelsMod.PACKET_HANDLER.sendToServer(new RPGHudButtonMessage(1, x, y, z));
				RPGHudButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (PointAvailableProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 138, 12, 20, Component.m_237113_("+"), e -> {
			if (PointAvailableProcedure.execute(entity)) {
				RpglevelsMod.PACKET_HANDLER.sendToServer(new RPGHudButtonMessage(2, x, y, z));
				RPGHudButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (PointAvailableProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 127, this.f_97736_ + 174, 12, 20, Component.m_237113_("+"), e -> {
			if (PointAvailableProcedure.execute(entity)) {
				RpglevelsMod.PACKET_HANDLER.sendToServer(new RPGHudButtonMessage(3, x, y, z));
				RPGHudButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (PointAvailableProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 203, this.f_97736_ + 23, 67, 20, Component.m_237113_("Classes"), e -> {

		}));
	}
}
