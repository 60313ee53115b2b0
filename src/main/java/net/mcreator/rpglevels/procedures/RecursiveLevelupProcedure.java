/*
 * Applies one further level-up to the experience left over by LevelUpProcedure, with the same
 * steps in the same order. It raises the level, adds a point, subtracts the current threshold,
 * raises the threshold by 25%, adds a levelPoint and refreshes the thousands values. It adds no
 * experience of its own and checks the level-up condition only after its first level-up, so the
 * caller must check it before calling. It then calls itself while levelExp meets the new threshold
 * and levelLevel is below the MAXLEVEL value, so one large gain becomes several levels.
 */
package net.mcreator.rpglevels.procedures;

import net.mcreator.rpglevels.init.RpglevelsModGameRules;
import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RecursiveLevelupProcedure {
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelLevel + 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.levelLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).points + 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.points = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The old threshold is subtracted before it is raised: levelExp 160 against a
			// threshold of 125 leaves 35.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp
					- (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.levelExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// 125 becomes 156.25, so thresholds stop being whole numbers after a few levels.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel * 1.25;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxExpPerLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelPoints + 1;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.levelPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Value in thousands, rounded to one decimal
		{
			// For 156.25, the division gives 1.5625, which rounds to 2, so 0.2 is stored.
			double _setval = Math.round((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel / 100.0) / 10.0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxExpPLK = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// 35 / 100 = 0.35 rounds to 0, so this stays 0.0 until levelExp reaches 50, where
			// Math.round(0.5) gives 1 and 0.1 is stored.
			double _setval = Math.round((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp / 100.0) / 10.0;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.levelExpK = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Recursion stops once the carried experience falls below the raised threshold or
		// levelLevel reaches the MAXLEVEL value.
		if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp >= (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel
				&& (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelLevel < world.m_6106_().m_5470_()
						.m_46215_(RpglevelsModGameRules.MAXLEVEL)) {
			RecursiveLevelupProcedure.execute(world, entity, amount);
		}
	}
}
