/*
 * Defines a client key binding on L that asks the server to open the HUD on each fresh press and
 * runs the same action locally. The binding is registered through the mod bus and polled once per
 * client tick.
 */
package net.mcreator.rpglevels.init;

import net.mcreator.rpglevels.RpglevelsMod;
import net.mcreator.rpglevels.network.OpenHudMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RpglevelsModKeyMappings {
	// ДОБАВЛЯЕМ КЕЙБИНДЫ !

	public static final KeyMapping OPEN_HUD = new KeyMapping("key.rpglevels.open_hud", GLFW.GLFW_KEY_L, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Acts only on the change from released to pressed, so repeated true calls while the
			// key is held send one message, not many.
			if (isDownOld != isDown && isDown) {
				RpglevelsMod.PACKET_HANDLER.sendToServer(new OpenHudMessage(0, 0));
				// The same press action also runs on the client with the local player, alongside
				// the packet.
				OpenHudMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_HUD);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The binding is only polled while this client screen field is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_HUD.m_90859_();
			}
		}
	}
}
