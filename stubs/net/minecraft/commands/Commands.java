// Stand-in for Minecraft 1.19.2: prints each command; carries out "gamerule NAME VALUE" and
// "give @p ITEM [COUNT]" (into the main hand of the player nearest the source). Other commands,
// such as attribute, are printed only: the stand-in has no attribute system.
package net.minecraft.commands;

import java.util.Comparator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		List<String> log = source.server.log;
		log.add(command);
		String[] words = command.split(" ");
		if (words[0].equals("gamerule") && words.length == 3 && !source.level.m_6106_().m_5470_().set(words[1], Integer.parseInt(words[2])))
			log.add("Unknown game rule " + words[1]);
		if (words[0].equals("give") && words.length >= 3) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
			if (item == null) {
				log.add("Unknown item " + words[2]);
				return 0;
			}
			source.level.players.stream().min(Comparator.comparingDouble(player -> Math.pow(player.m_20185_() - source.position.x(), 2)
					+ Math.pow(player.m_20186_() - source.position.y(), 2) + Math.pow(player.m_20189_() - source.position.z(), 2)))
					.ifPresent(player -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, words.length > 3 ? Integer.parseInt(words[3]) : 1)));
		}
		return 1;
	}
}
