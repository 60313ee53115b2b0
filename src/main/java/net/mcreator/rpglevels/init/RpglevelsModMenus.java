/*
 * Declares two menu types in the rpglevels namespace, rpg_hud and rpg_hud_2. They exist only after
 * REGISTRY is registered on the mod bus, and each menu's constructor calls get() on its own entry.
 */
package net.mcreator.rpglevels.init;

import net.mcreator.rpglevels.world.inventory.RPGHud2Menu;
import net.mcreator.rpglevels.world.inventory.RPGHudMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpglevelsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rpglevels");
	/**
	 * IForgeMenuType.create takes a constructor that accepts a FriendlyByteBuf, which is how the
	 * opening position reaches the client's menu.
	 */
	public static final RegistryObject<MenuType<RPGHudMenu>> RPG_HUD = REGISTRY.register("rpg_hud", () -> IForgeMenuType.create(RPGHudMenu::new));
	public static final RegistryObject<MenuType<RPGHud2Menu>> RPG_HUD_2 = REGISTRY.register("rpg_hud_2", () -> IForgeMenuType.create(RPGHud2Menu::new));
}
