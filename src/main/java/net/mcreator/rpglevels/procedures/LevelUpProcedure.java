/*
 * Turns experience changes into this mod's levelling. Each change adds half its amount to
 * levelExp. When levelExp reaches maxExpPerLevel while levelLevel is below the MAXLEVEL game rule
 * value, the player gains a level, a point and a levelPoint, the overshoot carries over, and the
 * threshold grows by 25%. The rounded thousands values maxExpPLK and levelExpK are refreshed only
 * on a level-up. If the carried-over experience still meets the raised threshold,
 * RecursiveLevelupProcedure repeats the level-up.
 */
package net.mcreator.rpglevels.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpglevels.init.RpglevelsModGameRules;
import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LevelUpProcedure {
	/**
	 * Forge calls this for each PlayerXpEvent.XpChange because the class is an EventBusSubscriber.
	 * The world comes from the event's entity, and the integer amount is widened to double.
	 */
	@SubscribeEvent
	public static void onPlayerXPChange(PlayerXpEvent.XpChange event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		{
			// Only half the gained experience counts. An amount of 30 adds 15, and an odd amount
			// such as 7 adds 3.5 because the division is done in double.
			double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp + amount / 2;
			entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.levelExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both conditions must hold. At the level cap, reaching the threshold grants nothing and
		// levelExp keeps accumulating.
		if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp >= (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel
				&& (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelLevel < world.m_6106_().m_5470_()
						.m_46215_(RpglevelsModGameRules.MAXLEVEL)) {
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
				// Uses the old threshold, so this must run before the 1.25 raise. Example:
				// levelExp 120 after the halved gain and threshold 100 leave 20.
				double _setval = (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp
						- (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel;
				entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.levelExp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The threshold grows by a quarter each level: 100 becomes 125, then 156.25.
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
				// This reads the threshold already raised above. Example: 1250 / 100 = 12.5,
				// Math.round gives 13, and dividing by 10 yields 1.3.
				double _setval = Math.round((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel / 100.0) / 10.0;
				entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxExpPLK = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This uses the carried-over levelExp, so 20 gives 0.2, which rounds to 0 and is
				// stored as 0.0.
				double _setval = Math.round((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp / 100.0) / 10.0;
				entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.levelExpK = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rechecks against the raised threshold for gains that span several levels. For
			// example, levelExp 260 against 100 leaves 160, which still meets 125, so another
			// level-up follows.
			if ((entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelExp >= (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RpglevelsModVariables.PlayerVariables())).maxExpPerLevel
					&& (entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RpglevelsModVariables.PlayerVariables())).levelLevel < world.m_6106_().m_5470_()
							.m_46215_(RpglevelsModGameRules.MAXLEVEL)) {
				// This performs the next level-up and keeps repeating while the carried experience
				// meets each new threshold under the cap.
				RecursiveLevelupProcedure.execute(world, entity, amount);
			}
		}
	}
}
