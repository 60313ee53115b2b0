/*
 * Checks the Tome of Relearn reset, plus two procedures run directly on constructed entities. The
 * reset test spends one point, uses a tome, and expects every attribute command back at its
 * default. It also expects both points returned and a sheet showing base values.
 */
package net.mcreator.rpglevels.item;

import static net.mcreator.rpglevels.Play.assertShows;
import static net.mcreator.rpglevels.Play.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.rpglevels.Play;
import net.mcreator.rpglevels.procedures.HolyProtProcedure;
import net.mcreator.rpglevels.procedures.TickFasterProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class TomeOfRelearnTest {
	@Test
	void theTomeRefundsEveryPointAndResetsTheStats() throws Exception {
		Play play = new Play();
		// xp 500 reaches level 2 with 2 points, and click 0 spends one on fortitude before the
		// tome is given.
		play.input("xp 500", "key L", "click 0", "key ESC", "/give @p rpglevels:tome_of_relearn 2");
		String out = play.input("use");
		assertShows(out, "server: attribute @p minecraft:generic.max_health base set 20.0", "server: attribute @p minecraft:generic.armor base set 0.0",
				"server: attribute @p minecraft:generic.movement_speed base set 0.1", "server: attribute @p minecraft:generic.knockback_resistance base set 0.0",
				"server: attribute @p irons_spellbooks:max_mana base set 100.0", "server: attribute @p irons_spellbooks:spell_power base set 1.0");
		assertTrue(play.game.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
		// One spent point plus one unspent point gives 2 after the refund.
		assertEquals(2, variables(play.game.player).points);
		assertShows(play.input("key L"), "Fortitude: 0", "Dexterity: 0", "Luck: 0", "Prowess: 0", "Max Health: 20.0", "Base Armor: 0.0", "Movement Speed: 100%",
				"Knockback Resist: 0%", "Evasion Chance: 0%", "Treasure Finder: 0", "Spell Power: 100%", "Mana Capacity: 100");
	}

	@Test
	void holyProtectionHurtsOnlyPlayers() {
		Level level = new Level(false);
		Player player = new Player(level);
		LivingEntity creature = new LivingEntity(level);
		// Both get the same amount, but afterwards only the player is expected at 11 while the
		// creature stays at 20.
		HolyProtProcedure.execute(player, 10);
		HolyProtProcedure.execute(creature, 10);
		assertEquals(11, player.m_21223_());
		assertEquals(20, creature.m_21223_());
	}

	@Test
	void tickFasterTakesATickOffPoisonOnly() {
		Level level = new Level(false);
		LivingEntity poisoned = new LivingEntity(level), healthy = new LivingEntity(level);
		poisoned.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
		// One call on an entity holding the effect at 100 ticks with amplifier 1 should leave 99
		// ticks at the same amplifier. The healthy entity should gain nothing.
		TickFasterProcedure.execute(poisoned);
		TickFasterProcedure.execute(healthy);
		assertEquals(new MobEffectInstance(MobEffects.f_19614_, 99, 1), poisoned.m_21124_(MobEffects.f_19614_));
		assertFalse(healthy.m_21023_(MobEffects.f_19614_));
	}
}
