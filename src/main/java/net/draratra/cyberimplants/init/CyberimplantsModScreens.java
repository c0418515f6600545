/*
 * On the client only, during Forge's client setup, hands MenuScreens.m_96206_ one pair per menu
 * type from CyberimplantsModMenus, each with the constructor of a matching screen class, thirteen
 * pairs in all. Each menu type comes from a registry holder whose get() needs its registry already
 * filled. The calls therefore sit in this setup handler instead of in a static initializer.
 */
package net.draratra.cyberimplants.init;

import net.draratra.cyberimplants.client.gui.BlackSmartphoneAppStoreScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneBankScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneDownloadBankScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneDownloadFortuneScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneDownloadStoreScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneDownloadWallpaperScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneFortuneScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneHomeScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneSettingsScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneStoreScreen;
import net.draratra.cyberimplants.client.gui.BlackSmartphoneWallpaperScreen;
import net.draratra.cyberimplants.client.gui.DraratraMenuScreen;
import net.draratra.cyberimplants.client.gui.EnergyArmMenuScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT limits the subscription to the client, so on a dedicated server this class's handler
 * is never registered and the screen classes it names are not loaded through it.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CyberimplantsModScreens {
	/**
	 * Forge finds this static method by its FMLClientSetupEvent parameter and calls it once,
	 * during mod loading.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the lambda later on the main thread instead of a parallel setup worker,
		// so all the pairings happen on one thread in the order listed.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with a screen constructor reference; a menu type that
			// has no line here gets no screen from this class.
			MenuScreens.m_96206_(CyberimplantsModMenus.DRARATRA_V1_MENU.get(), DraratraMenuScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_HOME.get(), BlackSmartphoneHomeScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_APP_STORE.get(), BlackSmartphoneAppStoreScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_DOWNLOAD_BANK.get(), BlackSmartphoneDownloadBankScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_DOWNLOAD_STORE.get(), BlackSmartphoneDownloadStoreScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_BANK.get(), BlackSmartphoneBankScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_STORE.get(), BlackSmartphoneStoreScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_DOWNLOAD_WALLPAPER.get(), BlackSmartphoneDownloadWallpaperScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_WALLPAPER.get(), BlackSmartphoneWallpaperScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_SETTINGS.get(), BlackSmartphoneSettingsScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_DOWNLOAD_FORTUNE.get(), BlackSmartphoneDownloadFortuneScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.BLACK_SMARTPHONE_FORTUNE.get(), BlackSmartphoneFortuneScreen::new);
			MenuScreens.m_96206_(CyberimplantsModMenus.ENERGY_ARM_MENU.get(), EnergyArmMenuScreen::new);
		});
	}
}
