/*
 * Lets Mod Menu open PotionSelectorScreen as this mod's config screen, with the calling screen as
 * its parent.
 */
package dev.jgj52.potionwarner.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.jgj52.potionwarner.screen.PotionSelectorScreen;

public class ModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return PotionSelectorScreen::new;
	}
}
