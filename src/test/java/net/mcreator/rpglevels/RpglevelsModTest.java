/*
 * Starts a game through Play and checks what loading the mod put in place: the tome item, a screen
 * for each of the two menu types, the OPEN_HUD key mapping, and a maxLevel default of 50.
 */
package net.mcreator.rpglevels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.rpglevels.init.RpglevelsModGameRules;
import net.mcreator.rpglevels.init.RpglevelsModKeyMappings;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RpglevelsModTest {
	@Test
	void theLauncherLoadsTheMod() throws Exception {
		Play play = new Play();
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rpglevels:tome_of_relearn")));
		// A menu type without a registered screen fails this check, so each new menu type needs a
		// screen as well.
		assertTrue(MenuScreens.SCREENS.containsKey(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("rpglevels:rpg_hud"))));
		assertTrue(MenuScreens.SCREENS.containsKey(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("rpglevels:rpg_hud_2"))));
		assertTrue(KeyMapping.REGISTERED.contains(RpglevelsModKeyMappings.OPEN_HUD));
		assertEquals(50, play.game.serverLevel.m_6106_().m_5470_().m_46215_(RpglevelsModGameRules.MAXLEVEL));
	}
}
