/*
 * Registers the mod's single item, tome_of_relearn, through a Forge deferred register in the
 * rpglevels namespace.
 */
package net.mcreator.rpglevels.init;

import net.mcreator.rpglevels.item.TomeOfRelearnItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpglevelsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rpglevels");
	/**
	 * The supplier builds a new TomeOfRelearnItem only when the registry event fires, not when
	 * this class loads.
	 */
	public static final RegistryObject<Item> TOME_OF_RELEARN = REGISTRY.register("tome_of_relearn",
			() -> new TomeOfRelearnItem());
}
