/*
 * Spends one stat point on prowess, then recomputes spell power from prowess, stores its
 * percentage form and raises the mana cap by 5. It pushes spell power and mana cap to the
 * irons_spellbooks attributes through server commands. Each step reads the capability afresh, so
 * later steps see earlier writes. When the capability is absent, reads fall back to a new
 * PlayerVariables and ifPresent writes nothing. Both commands run only when the world is a
 * ServerLevel.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IncProwessProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each of the five updates is followed by syncPlayerVariables. Prowess must be written
			// before spell power is derived from it, or spell power lags one point behind.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points - 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.points = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).prowess + 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.prowess = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Spell power grows by 0.03 per prowess point from a base of 1: prowess 10 gives 10 *
			// 0.03 + 1 = 1.3.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).prowess * 0.03 + 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Push the new spell power to the Iron's Spellbooks attribute via a silent server command
		if (world instanceof ServerLevel _level) {
			// The command reads spellPower after it was stored above, so it carries the value just
			// computed.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"attribute @p irons_spellbooks:spell_power base set " + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).spellPower);
		}
		{
			// The percentage form of the same value: a spell power of 1.3 becomes 130.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).spellPower * 100;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellPowerPerc = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// A flat 5 per call that does not depend on prowess, so a cap of 20 becomes 25.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).manaCap + 5;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.manaCap = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs after the manaCap write, so the command sends the raised cap.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"attribute @p irons_spellbooks:max_mana base set " + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).manaCap);
		}
	}
}
