/*
 * Checks the level-up arithmetic, the maxLevel rule, and how the record persists. The expected
 * values credit half the given experience: 500 gives 250, which clears 100 and 125 and leaves 25
 * of the next 156.
 */
package net.mcreator.rpglevels.network;

import static net.mcreator.rpglevels.Play.assertShows;
import static net.mcreator.rpglevels.Play.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import net.mcreator.rpglevels.Play;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	@Test
	void experienceLevelsUpTwice() throws Exception {
		String out = new Play().input("xp 500", "key L");
		assertShows(out, "Lvl: 2 (25/156)");
		// Two levels give two points, and while points remain the sheet shows four [+] marks.
		assertEquals(4, out.split("\\[\\+]", -1).length - 1, out);
	}

	@Test
	void halfOfTooLittleExperienceLevelsNothing() throws Exception {
		assertShows(new Play().input("xp 100", "key L"), "Lvl: 0 (50/100)");
	}

	@Test
	void theMaxLevelRuleStopsTheFirstLevelUp() throws Exception {
		// With maxLevel 1, the 500 credited clears only the first 100, and the remaining 400 stays
		// over a threshold of 125.
		assertShows(new Play().input("/gamerule maxLevel 1", "xp 1000", "key L"), "Lvl: 1 (400/125)");
	}

	@Test
	void theMaxLevelRuleStopsTheRecursion() throws Exception {
		Play play = new Play();
		play.input("/gamerule maxLevel 3", "xp 2000");
		assertEquals(3, variables(play.game.player).levelLevel);
		assertEquals(3, variables(play.game.player).points);
	}

	@Test
	void aLargeThresholdShowsTheLevelInThousands() throws Exception {
		String out = new Play().input("xp 2000000", "key L");
		// 2,000,000 credits 1,000,000. Thirty-five thresholds, each 1.25 times the last, use about
		// 985,700, leaving about 14k against 246k, shown in thousands.
		assertShows(out, "Lvl: 35 (14k/246k)");
		assertEquals(1, out.split("Lvl:", -1).length - 1, out);
	}

	@Test
	void levelsAndStatsLastThroughRelogAndRespawn() throws Exception {
		Play play = new Play();
		play.input("xp 1000", "key L", "click 0", "key ESC");
		for (String leave : new String[]{"relog", "respawn"}) {
			play.input(leave);
			assertEquals(2, variables(play.game.player).points, leave);
			assertShows(play.input("key L"), "Lvl: 3 (118/195)", "Fortitude: 1", "Max Health: 21.0");
			play.input("key ESC");
		}
	}

	@Test
	void relogKeepsEveryFieldOnServerAndClient() throws Exception {
		Play play = new Play();
		Field[] fields = RpglevelsModVariables.PlayerVariables.class.getFields();
		// Each field gets a different value, its index plus 0.5, so a field saved under another
		// field's key would be caught. The same array is used to write and to check, so field
		// order does not matter.
		for (int index = 0; index < fields.length; index++)
			fields[index].setDouble(variables(play.game.player), index + 0.5);
		play.input("relog");
		for (int index = 0; index < fields.length; index++) {
			assertEquals(index + 0.5, fields[index].getDouble(variables(play.game.player)), fields[index].getName());
			assertEquals(index + 0.5, fields[index].getDouble(variables(play.game.minecraft.f_91074_)), fields[index].getName());
		}
	}
}
