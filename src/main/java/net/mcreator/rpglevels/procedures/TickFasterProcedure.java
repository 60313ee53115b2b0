/*
 * When a living entity has the MobEffects.f_19614_ effect, this replaces that effect with a new
 * MobEffectInstance whose duration is one less than the value read into duration and whose level
 * is the value read into levelamp.
 */
package net.mcreator.rpglevels.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TickFasterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double duration = 0;
		double levelamp = 0;
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_))) {
			// Duration and level are read before the effect is removed, because removing first
			// would leave nothing to read. For example, duration 200 and levelamp 2 give a new
			// instance of (199, 2).
			duration = ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19614_)) ? _livEnt5.m_21124_(MobEffects.f_19614_).m_19557_() : 0);
			levelamp = ((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MobEffects.f_19614_)) ? _livEnt10.m_21124_(MobEffects.f_19614_).m_19564_() : 0);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, (int) (duration - 1), (int) levelamp));
		}
	}
}
