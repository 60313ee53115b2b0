/*
 * Drives the stat sheet through Play inputs and checks the printed screen text, the attribute
 * commands the server runs, and the stored record. The expected numbers assume each point adds
 * fixed steps to its derived stats. They also assume a button appears and spends only while points
 * remain.
 */
package net.mcreator.rpglevels.client.gui;

import static net.mcreator.rpglevels.Play.assertShows;
import static net.mcreator.rpglevels.Play.variables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.function.ToDoubleFunction;

import net.mcreator.rpglevels.Play;
import net.mcreator.rpglevels.network.RPGHudButtonMessage;
import net.mcreator.rpglevels.network.RpglevelsModVariables.PlayerVariables;
import net.mcreator.rpglevels.world.inventory.RPGHud2Menu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

class StatSheetTest {
	@Test
	void lOpensTheSheetOfANewPlayer() throws Exception {
		String out = new Play().input("key L");
		assertShows(out, "screen RPGHudScreen", "Lvl: 0 (0/100)", "Fortitude: 0", "Dexterity: 0", "Luck: 0", "Prowess: 0", "Max Health: 20.0", "Base Armor: 0.0", "Movement Speed: 100%",
				"Knockback Resist: 0%", "Treasure Finder: 0", "Evasion Chance: 0%", "Spell Power: 100%", "Mana Capacity: 100", "[Classes]");
		// The [+] buttons appear only while points remain, and a new player has none.
		assertFalse(out.contains("[+]"), out);
		assertFalse(out.contains("missing texture"), out);
	}

	@Test
	void plusButtonsSpendPointsOnTheirRows() throws Exception {
		Play play = new Play();
		// xp 1500 credits 750. The thresholds 100, 125, 156.25 and 195.3125 add up to 576.5625,
		// leaving 173.4375, short of the next 244.14. So the player reaches level 4 with 4 points,
		// and the four clicks below spend them all.
		play.input("xp 1500", "key L");
		String out = play.input("click 0");
		// One fortitude point adds 1 to max health and 0.5 to base armor.
		assertShows(out, "Fortitude: 1", "Dexterity: 0", "Max Health: 21.0", "Base Armor: 0.5", "server: attribute @p minecraft:generic.max_health base set 21.0",
				"server: attribute @p minecraft:generic.armor base set 0.5");
		out = play.input("click 1");
		assertShows(out, "Dexterity: 1", "Luck: 0", "Movement Speed: 101%", "Knockback Resist: 2%", "server: attribute @p minecraft:generic.movement_speed base set 0.101",
				"server: attribute @p minecraft:generic.knockback_resistance base set 2.0");
		out = play.input("click 2");
		assertShows(out, "Luck: 1", "Prowess: 0", "Evasion Chance: 2%", "Treasure Finder: 1");
		// Luck changes only stored values, so no attribute command is expected.
		assertFalse(out.contains("attribute"), out);
		out = play.input("click 3");
		assertShows(out, "Prowess: 1", "Spell Power: 103%", "Mana Capacity: 105", "server: attribute @p irons_spellbooks:spell_power base set 1.03",
				"server: attribute @p irons_spellbooks:max_mana base set 105.0");
		assertEquals(0, variables(play.game.player).points);
	}

	@Test
	void aNewPlayerHasNoPointToSpend() throws Exception {
		Play play = new Play();
		play.input("key L");
		String out = play.input("click 0");
		assertShows(out, "Fortitude: 0", "Max Health: 20.0");
		// With no points, a click changes nothing and shows neither a button nor a command.
		assertFalse(out.contains("[+]") || out.contains("attribute"), out);
		assertEquals(0, variables(play.game.player).points);
	}

	@Test
	void escClosesTheSheetAndLOpensItAgain() throws Exception {
		Play play = new Play();
		play.input("key L");
		// Closing the sheet is expected to print nothing at all.
		assertEquals("", play.input("key ESC"));
		assertShows(play.input("key L"), "screen RPGHudScreen");
	}

	@Test
	void eachButtonIndexRaisesItsOwnStat() throws Exception {
		Player player = new Play().game.player;
		PlayerVariables variables = variables(player);
		// Four points let each index in turn spend one. After index i, stats 0 through i read 1
		// and the rest read 0.
		variables.points = 4;
		List<ToDoubleFunction<PlayerVariables>> stats = List.of(v -> v.fortitude, v -> v.dexterity, v -> v.luck, v -> v.prowess);
		for (int index = 0; index < 4; index++) {
			RPGHudButtonMessage.handleButtonAction(player, index, 8, 64, -4);
			for (int stat = 0; stat < 4; stat++)
				assertEquals(stat <= index ? 1 : 0, stats.get(stat).applyAsDouble(variables), "button " + index + ", stat " + stat);
		}
	}

	@Test
	void theSecondScreensButtonReachesTheServer() throws Exception {
		Play play = new Play();
		NetworkHooks.openScreen(play.game.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("RPGHud2");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				// The menu reads the player's block position, which the click below should send
				// back as 8, 64, -4.
				return new RPGHud2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(play.game.player.m_20183_()));
			}
		}, play.game.player.m_20183_());
		SimpleChannel.deliver(play.game.player);
		String out = play.input("click 0");
		assertShows(out, "screen RPGHud2Screen", "server: received RPGHud2ButtonMessage buttonID=0 x=8 y=64 z=-4");
		assertFalse(out.contains("missing texture"), out);
	}
}
