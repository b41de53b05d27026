package io.github.zenmeria.rhmi;

import java.util.List;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.tabs.TabScreen;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.systems.modules.Module;

import org.rusherhack.client.api.feature.module.ModuleCategory;

/**
 * The Rusher tab's screen: one window per RusherHack category, listing its mirrored modules.
 */
public class RusherModulesScreen extends TabScreen {

	public RusherModulesScreen(GuiTheme theme) {
		super(theme, RusherModulesTab.INSTANCE);
	}

	/**
	 * Categories come in declaration order and those without mirrored modules get no window; each
	 * window keeps the sorted order from the plugin's load.
	 */
	@Override
	public void initWidgets() {
		for (ModuleCategory category : ModuleCategory.values()) {
			List<Module> modules = RusherMeteorIntegration.getRusherModules().get(category);
			// Empty categories map to an empty list rather than being absent (CLIENT in the
			// tests), so this never sees null; a category missing from the map would throw here.
			if (modules.isEmpty()) continue;
			// The title is the constant's name as it stands, e.g. "COMBAT".
			WWindow window = add(theme.window(category.name())).widget();
			modules.forEach(module -> window.add(theme.module(module)));
		}
	}
}
