/*
 * Spends one skill point on dexterity: it lowers points and raises dexterity plus three derived
 * stats, syncing after each change. On a server it then pushes the new speed and knockback values
 * into player attributes by running commands. Each step re-reads the capability, so later reads
 * see earlier writes.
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

//ПРОЦЕДУРА ПОВЫШЕНИЯ ЛОВКОСТИ


public class IncDexterityProcedure {
	/**
	 * Nothing here checks that points is positive; a call at 0 points leaves -1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
			return;
        {
            // If the entity lacks the capability, reads fall back to a fresh default
            // PlayerVariables while ifPresent skips the write, so such an entity is left
            // unchanged.
            double _setval = (entity.getCapability(
                    RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points - 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.points = _setval;
                // Every field write is followed by its own sync, so one call sends five syncs in a
                // row.
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).dexterity + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.dexterity = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Each dexterity point adds 0.001 to movSpeed, which is later written as the base
            // movement speed attribute.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).movSpeed + 0.001;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.movSpeed = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).movPerc + 1;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.movPerc = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // Knockback resistance grows by 2 per point; from 0 it becomes 2.0.
            double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new RpglevelsModVariables.PlayerVariables())).knockResist + 2;
            entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.knockResist = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        // Runs only on a server level; elsewhere the capability values change but no attribute
        // command runs.
        if (world instanceof ServerLevel _level) {
			// The command source sits at (x, y, z) with permission level 4 and suppressed output,
			// and @p targets the player nearest that point, who need not be entity.
			_level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                            _level.m_7654_(), null).m_81324_(),
                    ("attribute @p minecraft:generic.movement_speed base set "
                            + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new RpglevelsModVariables.PlayerVariables())).movSpeed));
		}
        // Same command shape for knockback resistance; with knockResist 2.0 the command ends "base
        // set 2.0".
        if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
                            _level.m_7654_(), null).m_81324_(),
					("attribute @p minecraft:generic.knockback_resistance base set "
                            + (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new RpglevelsModVariables.PlayerVariables())).knockResist));
		}
	}
}
