/*
 * Mirrors RusherHack's toggleable modules as Meteor modules and shows them in a Meteor tab. onLoad
 * polls on a background thread until Meteor's module registry exists. Then, in one pass, it
 * registers the bind module and the widget factories, wraps each Rusher module in a Meteor Module
 * whose active state and toggle delegate back to RusherHack, converts its settings through
 * addSetting, and files the result by Rusher category. The per-category lists, and a flat list of
 * all of them, are shared statically through the two getters.
 */
package io.github.zenmeria.rhmi;

import io.github.zenmeria.rhmi.settings.MeteorRusherBooleanSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherByteSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherColorSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherDoubleSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherEnumSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherFloatSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherIntSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherNullSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherShortSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherStringSetting;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import meteordevelopment.meteorclient.gui.tabs.Tabs;
import meteordevelopment.meteorclient.systems.modules.Categories;
import meteordevelopment.meteorclient.systems.modules.Modules;

import org.rusherhack.client.api.RusherHackAPI;
import org.rusherhack.client.api.feature.module.ModuleCategory;
import org.rusherhack.client.api.feature.module.ToggleableModule;
import org.rusherhack.client.api.plugin.Plugin;
import org.rusherhack.client.api.setting.ColorSetting;
import org.rusherhack.core.setting.BooleanSetting;
import org.rusherhack.core.setting.EnumSetting;
import org.rusherhack.core.setting.NullSetting;
import org.rusherhack.core.setting.NumberSetting;
import org.rusherhack.core.setting.Setting;
import org.rusherhack.core.setting.StringSetting;

public class RusherMeteorIntegration extends Plugin {

	/**
	 * Keyed by category with reference equality. The getters return these live, mutable
	 * collections directly.
	 */
	private static final Map<ModuleCategory, List<meteordevelopment.meteorclient.systems.modules.Module>> rusherModules = new Reference2ReferenceOpenHashMap<>();
	private static final List<meteordevelopment.meteorclient.systems.modules.Module> allRusherModules = new ArrayList<>();

	public static List<meteordevelopment.meteorclient.systems.modules.Module> getAllRusherModules() {
		return allRusherModules;
	}

    public static Map<ModuleCategory, List<meteordevelopment.meteorclient.systems.modules.Module>> getRusherModules() {
		return rusherModules;
	}
	
	@Override
	public void onLoad() {
		// Each category gets its list up front, so the later get(category).add never meets a
		// missing key.
		for (var category : ModuleCategory.values()) {
			rusherModules.put(category, new ArrayList<>());
		}
		try {
			// Poll until Meteor's module system is ready, then register everything once
			ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
			// Runs immediately and then every 25 ms on its own thread until Modules.get() returns
			// non-null; shutdown at the end of the successful pass stops further runs, so
			// registration happens once. The try covers only creating and scheduling the task; an
			// exception thrown inside the task escapes it, and a ScheduledExecutorService then
			// stops running that task.
			executor.scheduleAtFixedRate(() -> {
				if (Modules.get() != null) {
					Modules.get().add(new RusherTabBindModule());
					// Factories are registered before any wrapped setting is built, so the editors
					// are in place when a screen first lists those settings.
					new FactoryUtils().init();
					RusherHackAPI.getModuleManager().getFeatures().forEach((iModule -> {
						if (iModule instanceof final ToggleableModule module) {
							// The wrapper keeps no toggle state of its own, because isActive and
							// toggle delegate to the Rusher module. It is filed in rusherModules
							// rather than added to Meteor's Modules here.
							final meteordevelopment.meteorclient.systems.modules.Module meteorTranslation = new meteordevelopment.meteorclient.systems.modules.Module(Categories.Misc, formatString(module.getName()), module.getDescription()) {
								@Override
								public boolean isActive() {
									return module.isToggled();
								}

								@Override
								public void toggle() {
									module.toggle();
								}
							};
							module.getSettings().forEach(setting -> addSetting(module, meteorTranslation, setting));
							rusherModules.get(iModule.getCategory()).add(meteorTranslation);
						}
					}));
					// Sorting by title happens within each category; the flat list is then filled
					// in the map's iteration order, so categories need not appear in enum order.
					rusherModules.forEach((moduleCategory, modules) -> modules.sort(Comparator.comparing(o -> o.title)));
					rusherModules.forEach((moduleCategory, modules) -> allRusherModules.addAll(modules));
					// The tab is added last, once both collections are filled.
					Tabs.get().add(RusherModulesTab.INSTANCE);
					executor.shutdown();
				}
			}, 0, 25, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addSetting(final org.rusherhack.client.api.feature.module.Module module, final meteordevelopment.meteorclient.systems.modules.Module meteorTranslation, final Setting<?> setting) {
		// Chooses a wrapper by the setting's Rusher type and adds it to the module's default
		// group. A setting that matches none of the types gets no entry of its own, but its
		// sub-settings are still visited.
		if (setting instanceof final BooleanSetting rusherBool) {
			meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherBooleanSetting(rusherBool));
		} else if (setting instanceof final NullSetting nullSetting) {
			meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherNullSetting(nullSetting));
		} else if (setting instanceof final StringSetting stringSetting) {
			meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherStringSetting(stringSetting));
		} else if (setting instanceof final NumberSetting<?> numberSetting) {
			// Number settings are told apart by the runtime class of their current value. Long is
			// logged and skipped, and any other Number type is skipped without a log line.
			if (numberSetting.getValue() instanceof Byte) {
				meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherByteSetting((NumberSetting<Byte>) numberSetting));
			} else if (numberSetting.getValue() instanceof Short) {
				meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherShortSetting((NumberSetting<Short>) numberSetting));
			} else if (numberSetting.getValue() instanceof Integer) {
				meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherIntSetting((NumberSetting<Integer>) numberSetting));
			} else if (numberSetting.getValue() instanceof Double) {
				meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherDoubleSetting((NumberSetting<Double>) numberSetting));
			} else if (numberSetting.getValue() instanceof Long) {
				logger.warn("Could NOT translate setting: " + setting.getName() + " in " + module.getName() + " into a long setting for meteor");
			} else if (numberSetting.getValue() instanceof Float) {
				meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherFloatSetting((NumberSetting<Float>) numberSetting));
			}
		} else if (setting instanceof final EnumSetting<?> enumSetting) {
			meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherEnumSetting<>(enumSetting));
		} else if (setting instanceof final ColorSetting colorSetting) {
			meteorTranslation.settings.getDefaultGroup().add(new MeteorRusherColorSetting(colorSetting));
		}
		// Sub-settings go into the same default group right after their parent, recursing to any
		// depth, so a parent's entry comes before those of its children.
		setting.getAllSubSettings().forEach(subSetting -> addSetting(module, meteorTranslation, subSetting));
	}

	@Override
	public void onUnload() {
		this.getLogger().info("Rusherhack Meteor Integration plugin unloaded!");
	}

	/**
	 * For example, "AutoTotem" becomes "Auto-Totem" and then "auto-totem". A space before a
	 * capital yields a double dash, so "Auto Totem" gives "auto--totem".
	 */
	public static String formatString(String input) {
		// Put a dash before every capital letter except one at the start
        String withDashes = input.replaceAll("(?<!^)([A-Z])", "-$1");

        // Replace spaces with dashes
        withDashes = withDashes.replace(" ", "-");

        // Acronyms get a dash before every letter but the first, so "ChestESP" becomes
        // "Chest-E-S-P". These replacements fold the three listed acronyms back, giving
        // "chest-esp".
        withDashes = withDashes.replace("G-U-I","gui");
        withDashes = withDashes.replace("E-S-P","esp");
        withDashes = withDashes.replace("H-U-D","hud");


        // Lowercase the entire string
        return withDashes.toLowerCase();
	}

}
