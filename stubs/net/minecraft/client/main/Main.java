// Stand-in for Minecraft 1.19.2's client launcher with Forge 43. It loads the mod as Forge does,
// makes an integrated server and a client with one player, then takes a player's inputs, one a
// line, from standard input until its end or "quit": key L, key ESC, click N, xp N, use, /COMMAND,
// respawn and relog. After each input it prints the open screen and what the server printed.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

public class Main {
	private static boolean loaded;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel serverLevel = new ServerLevel(server);
	public final Level clientLevel = new Level(true);
	public final Minecraft minecraft = new Minecraft();
	public ServerPlayer player;

	/**
	 * Launch arguments are ignored; the real launcher parses them as options.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("quit"); )
			System.out.print("> " + line + "\n" + game.input(line));
	}

	public Main() throws Exception {
		if (!loaded)
			loadMod();
		loaded = true;
		SimpleChannel.TO_SERVER.clear();
		SimpleChannel.TO_CLIENT.clear();
		join(null);
	}

	// Finds META-INF/mods.toml, constructs the @Mod class of its modId, registers the
	// @Mod.EventBusSubscriber classes of the client under that root, then posts the setup events.
	private static void loadMod() throws Exception {
		URL toml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		modId.find();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, Main.class.getClassLoader()));
		}
		IEventBus modBus = FMLJavaModLoadingContext.loadingModBus = new IEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				type.getConstructor().newInstance();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
				Class.forName(type.getName(), true, Main.class.getClassLoader());
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
		}
		// A single RegisterEvent is posted, where Forge posts one per registry.
		for (Event event : new Event[]{new RegisterEvent(), new RegisterCapabilitiesEvent(), new FMLCommonSetupEvent(), new RegisterKeyMappingsEvent(), new FMLClientSetupEvent()})
			modBus.post(event);
	}

	// A new server player, loaded from a save or a clone of the player who died, and a new client player.
	private void join(Map<ResourceLocation, Tag> save) {
		ServerPlayer old = player;
		if (old != null) {
			old.remove();
			serverLevel.players.remove(old);
			minecraft.m_91152_(null);
		}
		player = new ServerPlayer(serverLevel);
		// Every join lands at this fixed spot, where the real game uses the spawn point or the
		// saved position.
		player.setPos(8.5, 64, -3.5);
		serverLevel.players.add(player);
		if (old != null && save == null) {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		} else {
			if (save != null)
				player.loadCapabilities(save);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		}
		minecraft.f_91074_ = new LocalPlayer(clientLevel);
		minecraft.f_91074_.setPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
		SimpleChannel.deliver(player);
	}

	public String input(String line) {
		String[] words = line.trim().split(" ");
		switch (words[0]) {
			case "key" -> key(words[1].equals("ESC") ? GLFW.GLFW_KEY_ESCAPE : words[1].toUpperCase().charAt(0));
			case "click" -> {
				if (minecraft.f_91080_ != null)
					minecraft.f_91080_.buttons.get(Integer.parseInt(words[1])).m_5691_();
			}
			case "xp" -> player.m_6756_(Integer.parseInt(words[1]));
			case "use" -> {
				ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
				if (!stack.m_41619_()) {
					// Both sides run the item's use at once here; the real client sends a packet
					// for the server to run it.
					stack.m_41720_().m_7203_(clientLevel, minecraft.f_91074_, InteractionHand.MAIN_HAND);
					stack.m_41720_().m_7203_(serverLevel, player, InteractionHand.MAIN_HAND);
				}
			}
			case "respawn" -> join(null);
			case "relog" -> join(player.saveCapabilities());
			default -> {
				// Commands skip the client and run at permission level 4; the real server uses the
				// player's own level.
				if (line.startsWith("/"))
					server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), Vec2.f_82462_, serverLevel, 4,
							"Player", Component.m_237113_("Player"), server, player), line.substring(1));
				else
					return "unknown input\n";
			}
		}
		SimpleChannel.deliver(player);
		return print();
	}

	// With a screen open the key goes to the screen; else to the key mappings bound to it.
	private void key(int key) {
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_7933_(key, 0, 0);
		else
			for (KeyMapping mapping : KeyMapping.REGISTERED)
				if (mapping.key == key) {
					mapping.m_7249_(true);
					mapping.m_7249_(false);
				}
		// One client tick follows each key; the real client ticks twenty times a second whatever
		// the input.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
	}

	private String print() {
		StringBuilder out = new StringBuilder();
		List<String> drawn = minecraft.f_91062_.drawn;
		drawn.clear();
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_6305_(new PoseStack(), 0, 0, 0);
			out.append("screen ").append(minecraft.f_91080_.getClass().getSimpleName()).append('\n');
			drawn.forEach(text -> out.append("  ").append(text).append('\n'));
		}
		server.log.forEach(text -> out.append("server: ").append(text).append('\n'));
		server.log.clear();
		return out.toString();
	}
}
