/*
 * Binds the two mod menu types, RPG_HUD and RPG_HUD_2, to their screen constructors during client
 * setup, so opening either menu on the client shows the matching screen.
 */
package net.mcreator.rpglevels.init;

import net.mcreator.rpglevels.client.gui.RPGHud2Screen;
import net.mcreator.rpglevels.client.gui.RPGHudScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

// ДОБАВЛЯЕМ GUI ПЕРСОНАЖА !
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpglevelsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread after the parallel setup stage.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(RpglevelsModMenus.RPG_HUD.get(), RPGHudScreen::new);
			MenuScreens.m_96206_(RpglevelsModMenus.RPG_HUD_2.get(), RPGHud2Screen::new);
		});
	}
}
