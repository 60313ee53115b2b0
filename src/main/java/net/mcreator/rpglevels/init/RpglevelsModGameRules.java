/*
 * Declares one integer game rule, maxLevel, in the player category with a default of 50, reachable
 * through the MAXLEVEL key.
 */
package net.mcreator.rpglevels.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RpglevelsModGameRules {
	// ДЕЛАЕМ ДОПОЛНИТЕЛЬНЫЕ ОПЦИИ ДЛЯ НАСТРОЙКИ

	public static final GameRules.Key<GameRules.IntegerValue> MAXLEVEL = GameRules.m_46189_("maxLevel", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(50));
}
