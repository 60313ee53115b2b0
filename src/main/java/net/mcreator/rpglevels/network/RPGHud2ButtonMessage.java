/*
 * Carries a button index and a position, as four ints, from the RPGHud2 screen to the server.
 * There the handler queues handleButtonAction on the main thread with the sending player.
 * registerMessage joins the shared channel during common setup.
 */
package net.mcreator.rpglevels.network;

import java.util.function.Supplier;

import net.mcreator.rpglevels.RpglevelsMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RPGHud2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The four reads follow the write order in buffer: buttonID, x, y, z. Reordering either side
	 * shifts every value into the wrong field.
	 */
	public RPGHud2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RPGHud2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RPGHud2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RPGHud2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// The packet is marked handled at once, and the queued action runs later on the main
		// thread.
		context.setPacketHandled(true);
	}

	/**
	 * No action is named for this screen's button yet, so nothing runs.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Added during common setup, so it takes the channel's next free index.
		RpglevelsMod.addNetworkMessage(RPGHud2ButtonMessage.class, RPGHud2ButtonMessage::buffer, RPGHud2ButtonMessage::new, RPGHud2ButtonMessage::handler);
	}
}
