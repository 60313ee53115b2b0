/*
 * Keeps a per-player record of 21 doubles for levels, experience, points and stats. It is attached
 * as a capability to every Player, saved through the provider's NBT methods, and copied when a
 * player is cloned. Server values reach the client through PlayerVariablesSyncMessage, which is
 * sent on login, respawn and dimension change and copies into the client player's record. writeNBT
 * and readNBT are the one field list shared by saving, cloning and syncing, so a new field needs
 * the same key in both.
 */
package net.mcreator.rpglevels.network;

import java.util.function.Supplier;

import net.mcreator.rpglevels.RpglevelsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RpglevelsModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message on the shared channel during common setup.
		RpglevelsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named, so these handlers listen on the Forge event bus, unlike the outer class's
	 * mod-bus listeners.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Syncs only when m_5776_ on the player's level is false. If the capability is absent,
			// a new default record is sent instead.
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().f_19853_.m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Death, or a return from the End: the new player gets every value of the old one.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived before its capability is read. If that lookup came back
			// empty, orElse would supply defaults and the clone would start from them.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The writeNBT and readNBT round trip gives the clone its own values rather than a
			// shared object. It covers exactly the fields those two methods list.
			clone.readNBT(original.writeNBT());
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player gets its own provider under rpglevels:player_variables, and other
			// entities get none.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("rpglevels", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every caller of getCapability shares this one PlayerVariables, so changes made through
		 * it are what serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gives an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The defaults are the bases that the Tome of Relearn resets to.
	 */
	public static class PlayerVariables {
		public double levelLevel = 0;
		public double levelExp = 0;
		/**
		 * The first level-up threshold, which a new player's sheet shows as 0/100.
		 */
		public double maxExpPerLevel = 100;
		public double levelExpK = 0;
		public double maxExpPLK = 0;
		public double points = 0;
		public double levelPoints = 0;
		public double fortitude = 0;
		public double dexterity = 0;
		public double luck = 0;
		public double prowess = 0;
		public double maxHealth = 20;
		public double armorBase = 0;
		/**
		 * movSpeed is the attribute value and movPerc its percentage. The tests expect one
		 * dexterity point to turn 0.1 and 100 into 0.101 and 101.
		 */
		public double movSpeed = 0.1;
		public double movPerc = 100;
		public double knockResist = 0;
		public double evadeChance = 0;
		public double treasureFinder = 0;
		public double manaCap = 100;
		/**
		 * spellPower and spellPowerPerc pair up the same way: in the tests, one prowess point
		 * gives 1.03 and 103.
		 */
		public double spellPower = 1;
		public double spellPowerPerc = 100;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to a ServerPlayer, and any other entity is skipped.
			if (entity instanceof ServerPlayer serverPlayer)
				RpglevelsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Each key here must match the key readNBT uses, or a value is saved under one name
			// and looked up under another.
			nbt.m_128347_("levelLevel", levelLevel);
			nbt.m_128347_("levelExp", levelExp);
			nbt.m_128347_("maxExpPerLevel", maxExpPerLevel);
			nbt.m_128347_("levelExpK", levelExpK);
			nbt.m_128347_("maxExpPLK", maxExpPLK);
			nbt.m_128347_("points", points);
			nbt.m_128347_("levelPoints", levelPoints);
			nbt.m_128347_("fortitude", fortitude);
			nbt.m_128347_("dexterity", dexterity);
			nbt.m_128347_("luck", luck);
			nbt.m_128347_("prowess", prowess);
			nbt.m_128347_("maxHealth", maxHealth);
			nbt.m_128347_("armorBase", armorBase);
			nbt.m_128347_("movSpeed", movSpeed);
			nbt.m_128347_("movPerc", movPerc);
			nbt.m_128347_("knockResist", knockResist);
			nbt.m_128347_("evadeChance", evadeChance);
			nbt.m_128347_("treasureFinder", treasureFinder);
			nbt.m_128347_("manaCap", manaCap);
			nbt.m_128347_("spellPower", spellPower);
			nbt.m_128347_("spellPowerPerc", spellPowerPerc);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Any tag other than a CompoundTag throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			levelLevel = nbt.m_128459_("levelLevel");
			levelExp = nbt.m_128459_("levelExp");
			maxExpPerLevel = nbt.m_128459_("maxExpPerLevel");
			levelExpK = nbt.m_128459_("levelExpK");
			maxExpPLK = nbt.m_128459_("maxExpPLK");
			points = nbt.m_128459_("points");
			levelPoints = nbt.m_128459_("levelPoints");
			fortitude = nbt.m_128459_("fortitude");
			dexterity = nbt.m_128459_("dexterity");
			luck = nbt.m_128459_("luck");
			prowess = nbt.m_128459_("prowess");
			maxHealth = nbt.m_128459_("maxHealth");
			armorBase = nbt.m_128459_("armorBase");
			movSpeed = nbt.m_128459_("movSpeed");
			movPerc = nbt.m_128459_("movPerc");
			knockResist = nbt.m_128459_("knockResist");
			evadeChance = nbt.m_128459_("evadeChance");
			treasureFinder = nbt.m_128459_("treasureFinder");
			manaCap = nbt.m_128459_("manaCap");
			spellPower = nbt.m_128459_("spellPower");
			spellPowerPerc = nbt.m_128459_("spellPowerPerc");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a fresh record, so the message never aliases a live record on the
			// receiving side.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Shares the sender's record, whose values are read when buffer encodes the message.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main thread and copies into the client player's existing record instead
			// of replacing it. With no capability present, nothing happens.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
