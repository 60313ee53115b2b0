/*
 * Resets a player's spent level-up choices when the tome is right-clicked. The stack in the main
 * hand is replaced, and points are set to the player's levelLevel. Each allocated stat and derived
 * value goes back to a fixed baseline. Server commands then copy six of those values into entity
 * attributes. Every capability write goes through ifPresent before the commands read the fields
 * back, so the attributes receive the reset values rather than the old ones. Each field write
 * calls syncPlayerVariables on its own, so the player's variables are synced once per field.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TomeOfRelearnRightclickedProcedure {
	/**
	 * x, y and z are used only as the position of the command source.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// consume the tome held in the main hand
		if (entity instanceof LivingEntity _entity) {
			// The new stack is put in the main hand in one step, so the whole held stack is
			// replaced rather than reduced by one.
			ItemStack _setstack = ItemStack.f_41583_;
			_setstack.m_41764_(1);
			_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		}
		// Points are overwritten, not added to, so unspent points are not kept on top of the
		// refund. For example, levelLevel 12 with 3 unspent points gives 12 points, not 15.
		// Without the capability, a fresh PlayerVariables supplies the value, and every ifPresent
		// block below does nothing.
		double refundedPoints = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelLevel;
		entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.points = refundedPoints;
			capability.syncPlayerVariables(entity);
		});
		{
			// Each block holds one baseline value and writes it to one field inside ifPresent. The
			// stat fields fortitude, dexterity, luck and prowess all return to 0.
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fortitude = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dexterity = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.luck = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.prowess = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The non-zero baselines are maxHealth 20, movSpeed 0.1, movPerc 100, manaCap 100,
			// spellPower 1 and spellPowerPerc 100. The commands below copy several of them into
			// attributes, so changing a baseline here changes what the player ends up with.
			double _setval = 20;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxHealth = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.armorBase = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.movSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.movPerc = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.treasureFinder = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.evadeChance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.knockResist = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.manaCap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 100;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellPowerPerc = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The commands run only when world is a ServerLevel, from a source at (x, y, z) with
		// permission level 4. Each value is read back from the capability just written. If the
		// capability is missing, a default PlayerVariables supplies the value instead. @p selects
		// the player nearest (x, y, z).
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p minecraft:generic.max_health base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxHealth);
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p minecraft:generic.armor base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).armorBase);
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p minecraft:generic.movement_speed base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).movSpeed);
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p minecraft:generic.knockback_resistance base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).knockResist);
		// The last two commands set attributes in the irons_spellbooks namespace to mirror manaCap
		// and spellPower. Fields such as movPerc, spellPowerPerc, treasureFinder, evadeChance,
		// dexterity and luck are reset only in the capability, with no attribute command.
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p irons_spellbooks:max_mana base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).manaCap);
		if (world instanceof ServerLevel _level)
			_level.m_7654_()
					.m_129892_()
					.m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"attribute @p irons_spellbooks:spell_power base set "
									+ (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).spellPower);
	}
}
