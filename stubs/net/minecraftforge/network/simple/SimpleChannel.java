// Stand-in for Forge 43: a network channel. A message is encoded when it is sent and queued;
// deliver decodes each packet and calls its handler, server-bound ones first, until none is left.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	public static final Deque<Consumer<ServerPlayer>> TO_SERVER = new ArrayDeque<>(), TO_CLIENT = new ArrayDeque<>();

	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(index, new Message<>(type, encoder, decoder, handler));
	}

	public void sendToServer(Object message) {
		TO_SERVER.add(encode(message));
	}

	public void send(PacketDistributor.PacketTarget target, Object message) {
		// The target is ignored and every message joins the one client queue, where Forge sends it
		// only to the players the target names.
		TO_CLIENT.add(encode(message));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private Consumer<ServerPlayer> encode(Object message) {
		int index = messages.entrySet().stream().filter(entry -> entry.getValue().type == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass())).getKey();
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(index);
		((BiConsumer) messages.get(index).encoder).accept(message, buffer);
		// Decoding and the handler wait until deliver polls this packet and run on its thread;
		// Forge runs them on its network thread.
		return sender -> {
			Message received = messages.get(buffer.readInt());
			Object decoded = received.decoder.apply(buffer);
			if (sender != null)
				((ServerLevel) sender.f_19853_).m_7654_().log.add("received " + describe(decoded));
			received.handler.accept(decoded, (Supplier<NetworkEvent.Context>) () -> new NetworkEvent.Context(sender));
		};
	}

	private static String describe(Object message) {
		StringBuilder text = new StringBuilder(message.getClass().getSimpleName());
		for (Field field : message.getClass().getDeclaredFields())
			if (!Modifier.isStatic(field.getModifiers()))
				try {
					field.setAccessible(true);
					text.append(' ').append(field.getName()).append('=').append(field.get(message));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
		return text.toString();
	}

	public static void deliver(ServerPlayer player) {
		while (!TO_SERVER.isEmpty() || !TO_CLIENT.isEmpty())
			if (!TO_SERVER.isEmpty())
				TO_SERVER.poll().accept(player);
			else
				TO_CLIENT.poll().accept(null);
	}
}
