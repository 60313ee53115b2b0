package net.mcreator.rpglevels;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.rpglevels.network.RpglevelsModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/**
 * A fresh world in the launcher, fed typed inputs as a player gives them.
 */
public class Play {
	public final Main game;

	public Play() throws Exception {
		game = new Main();
	}

	/**
	 * Gives each input in turn and answers what the launcher printed after the last one.
	 */
	public String input(String... lines) {
		String out = "";
		for (String line : lines)
			out = game.input(line);
		return out;
	}

	public static RpglevelsModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(RpglevelsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static void assertShows(String out, String... texts) {
		for (String text : texts)
			assertTrue(out.contains(text), () -> "'" + text + "' not in:\n" + out);
	}
}
