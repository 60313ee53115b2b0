/*
 * Carries a stat-sheet button index and a position from client to server. The handler queues
 * handleButtonAction on the main thread with the sending player, and that method maps indices 0 to
 * 3 onto the fortitude, dexterity, luck and prowess procedures. The four ints travel in the order
 * buttonID, x, y, z, and the decoding constructor reads them in that same order.
 */
package net.mcreator.rpglevels.network;

import java.util.function.Supplier;

import net.mcreator.rpglevels.RpglevelsMod;
import net.mcreator.rpglevels.procedures.IncDexterityProcedure;
import net.mcreator.rpglevels.procedures.IncFortitudeProcedure;
import net.mcreator.rpglevels.procedures.IncLuckProcedure;
import net.mcreator.rpglevels.procedures.IncProwessProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RPGHudButtonMessage {
	private final int buttonID, x, y, z;

	public RPGHudButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RPGHudButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RPGHudButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RPGHudButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The player's level comes from f_19853_ and is passed, with the position, to three of the
		// four procedures.
		Level world = entity.f_19853_;
		// These are separate ifs, but the indices differ, so at most one procedure runs. An index
		// outside 0 to 3 changes nothing.
		if (buttonID == 0) {
			IncFortitudeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			IncDexterityProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// The luck procedure takes only the player, with no level or position.
			IncLuckProcedure.execute(entity);
		}
		if (buttonID == 3) {
			IncProwessProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpglevelsMod.addNetworkMessage(RPGHudButtonMessage.class, RPGHudButtonMessage::buffer, RPGHudButtonMessage::new, RPGHudButtonMessage::handler);
	}
}
