/*
 * Declares thirteen menu types in a deferred register. Eleven are smartphone screens, alongside
 * the draratra and energy arm menus. Each entry pairs a registry id with a factory built by
 * IForgeMenuType.create, so each menu class needs a constructor taking the window id, the player
 * inventory and a network buffer. Entries become usable only once REGISTRY is attached to the mod
 * event bus.
 */
package net.draratra.cyberimplants.init;

import net.draratra.cyberimplants.world.inventory.BlackSmartphoneAppStoreMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneBankMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadBankMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadFortuneMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadStoreMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneDownloadWallpaperMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneFortuneMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneHomeMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneSettingsMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneStoreMenu;
import net.draratra.cyberimplants.world.inventory.BlackSmartphoneWallpaperMenu;
import net.draratra.cyberimplants.world.inventory.DraratraMenuMenu;
import net.draratra.cyberimplants.world.inventory.EnergyArmMenuMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types for the draratra, the energy arm and each black smartphone screen, under the
 * cyberimplants namespace.
 */
public class CyberimplantsModMenus {
	/**
	 * Ids registered here are prefixed with cyberimplants, so draratra_v1_menu becomes
	 * cyberimplants:draratra_v1_menu. Client and server must agree on these ids.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cyberimplants");
	/**
	 * The id draratra_v1_menu does not match the class name DraratraMenuMenu, so searches by id
	 * and by class name will not line up.
	 */
	public static final RegistryObject<MenuType<DraratraMenuMenu>> DRARATRA_V1_MENU = REGISTRY.register("draratra_v1_menu", () -> IForgeMenuType.create(DraratraMenuMenu::new));
	/**
	 * Home and app store each have a single screen, unlike the apps below, which each get both a
	 * download screen and a main screen.
	 */
	public static final RegistryObject<MenuType<BlackSmartphoneHomeMenu>> BLACK_SMARTPHONE_HOME = REGISTRY.register("black_smartphone_home", () -> IForgeMenuType.create(BlackSmartphoneHomeMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneAppStoreMenu>> BLACK_SMARTPHONE_APP_STORE = REGISTRY.register("black_smartphone_app_store", () -> IForgeMenuType.create(BlackSmartphoneAppStoreMenu::new));
	/**
	 * Download and main screens for the bank, store, wallpaper and fortune apps are separate menu
	 * types, so each can be opened on its own.
	 */
	public static final RegistryObject<MenuType<BlackSmartphoneDownloadBankMenu>> BLACK_SMARTPHONE_DOWNLOAD_BANK = REGISTRY.register("black_smartphone_download_bank", () -> IForgeMenuType.create(BlackSmartphoneDownloadBankMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneDownloadStoreMenu>> BLACK_SMARTPHONE_DOWNLOAD_STORE = REGISTRY.register("black_smartphone_download_store", () -> IForgeMenuType.create(BlackSmartphoneDownloadStoreMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneBankMenu>> BLACK_SMARTPHONE_BANK = REGISTRY.register("black_smartphone_bank", () -> IForgeMenuType.create(BlackSmartphoneBankMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneStoreMenu>> BLACK_SMARTPHONE_STORE = REGISTRY.register("black_smartphone_store", () -> IForgeMenuType.create(BlackSmartphoneStoreMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneDownloadWallpaperMenu>> BLACK_SMARTPHONE_DOWNLOAD_WALLPAPER = REGISTRY.register("black_smartphone_download_wallpaper", () -> IForgeMenuType.create(BlackSmartphoneDownloadWallpaperMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneWallpaperMenu>> BLACK_SMARTPHONE_WALLPAPER = REGISTRY.register("black_smartphone_wallpaper", () -> IForgeMenuType.create(BlackSmartphoneWallpaperMenu::new));
	/**
	 * Settings has one screen and no download counterpart.
	 */
	public static final RegistryObject<MenuType<BlackSmartphoneSettingsMenu>> BLACK_SMARTPHONE_SETTINGS = REGISTRY.register("black_smartphone_settings", () -> IForgeMenuType.create(BlackSmartphoneSettingsMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneDownloadFortuneMenu>> BLACK_SMARTPHONE_DOWNLOAD_FORTUNE = REGISTRY.register("black_smartphone_download_fortune", () -> IForgeMenuType.create(BlackSmartphoneDownloadFortuneMenu::new));
	public static final RegistryObject<MenuType<BlackSmartphoneFortuneMenu>> BLACK_SMARTPHONE_FORTUNE = REGISTRY.register("black_smartphone_fortune", () -> IForgeMenuType.create(BlackSmartphoneFortuneMenu::new));
	/**
	 * The energy arm menu comes last but shares the same factory shape and namespace as the rest.
	 */
	public static final RegistryObject<MenuType<EnergyArmMenuMenu>> ENERGY_ARM_MENU = REGISTRY.register("energy_arm_menu", () -> IForgeMenuType.create(EnergyArmMenuMenu::new));
}
