/*
 * Checks what loading the plugin leaves behind: which RusherHack modules get Meteor mirrors and in
 * which category lists, how a mirror's settings are wrapped and ordered, that toggling a mirror
 * goes through to the RusherHack module, how names become Meteor names, and what unloading prints.
 * The tests share static state set up once by TestHost.load, so their expected names, categories
 * and settings follow what TestHost registers.
 */
package io.github.zenmeria.rhmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import meteordevelopment.meteorclient.gui.DefaultSettingsWidgetFactory;
import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.gui.tabs.Tabs;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.systems.modules.Categories;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.rusherhack.client.api.feature.module.ModuleCategory;

class RusherMeteorIntegrationTest {

    @BeforeAll
    static void load() throws Throwable {
        // TestHost.load returns at once after its first successful run, so each test class can
        // call it and all of them still share one load.
        TestHost.load();
    }

    private static List<String> names(List<Module> modules) {
        // The names keep the list's order, so the comparisons below check order as well as which
        // modules are present.
        return modules.stream().map(module -> module.name).toList();
    }

    @Test
    void loadMirrorsToggleableModulesOnceMeteorIsUp() {
        // Recorded during the load: the tab list was still empty 100 ms after the plugin loaded,
        // before Meteor's modules were started.
        assertTrue(TestHost.idleBeforeModules);
        // The plugin's own rusher-tab is the only entry in Meteor's module list; the mirrors are
        // reached only through the integration's map.
        assertEquals(List.of("rusher-tab"), names(Modules.get().getAll()));
        assertTrue(Tabs.get().contains(RusherModulesTab.INSTANCE));

        Map<ModuleCategory, List<Module>> byCategory = RusherMeteorIntegration.getRusherModules();
        // AutoTotem was registered after Surround in TestHost yet comes first, so the lists are in
        // name order rather than registration order.
        assertEquals(List.of("auto-totem", "surround"), names(byCategory.get(ModuleCategory.COMBAT)));
        assertEquals(List.of("hole-esp"), names(byCategory.get(ModuleCategory.RENDER)));
        // Hud is registered under CLIENT but is a plain Module, not a ToggleableModule, so it gets
        // no mirror; its category still maps to an empty list, not null, which the tab screen
        // relies on when it calls isEmpty.
        assertTrue(byCategory.get(ModuleCategory.CLIENT).isEmpty());
        List<Module> flattened = new ArrayList<>();
        byCategory.values().forEach(flattened::addAll);
        // The flat list must be the map's lists joined in the map's own iteration order.
        assertEquals(flattened, RusherMeteorIntegration.getAllRusherModules());

        Module holeEsp = TestHost.mirror("hole-esp");
        assertEquals("Shows holes", holeEsp.description);
        // The mirror takes its description from the RusherHack module, but lands in Meteor's Misc
        // category even though HoleESP is a RENDER module.
        assertEquals(Categories.Misc, holeEsp.category);
        // The editors are registered: every setting but the null one gets an editor and a reset.
        assertEquals(18, DefaultSettingsWidgetFactory.create(GuiThemes.get(), holeEsp.settings).cells.size());
    }

    @Test
    void settingsAreWrappedInOrderWithSubSettingsAfterTheirParent() {
        List<Setting<?>> settings = TestHost.mirror("hole-esp").settings.getDefaultGroup().settings;
        // Sub-settings follow their parent depth first: Fill, its child Range, then Range's child
        // Alpha; Delay itself is missing, yet its child Extras still appears in Delay's place
        // between Height and Width.
        assertEquals(List.of("Fill", "Range", "Alpha", "Label", "Height", "Extras", "Width", "Scale", "Mode", "Color"),
                settings.stream().map(setting -> setting.name).toList());
        assertEquals(List.of(MeteorRusherBooleanSetting.class, MeteorRusherIntSetting.class, MeteorRusherByteSetting.class,
                        MeteorRusherStringSetting.class, MeteorRusherShortSetting.class, MeteorRusherNullSetting.class,
                        MeteorRusherDoubleSetting.class, MeteorRusherFloatSetting.class, MeteorRusherEnumSetting.class,
                        MeteorRusherColorSetting.class),
                settings.stream().map(Object::getClass).toList());
        // Delay is a Long number setting, which has no wrapper, so it is skipped and this warning
        // is printed while the plugin loads.
        assertTrue(TestHost.loadLog.contains("[WARN] Could NOT translate setting: Delay in HoleESP into a long setting for meteor"));

        // Writing the RusherHack value directly and reading it through the wrapper at index 3
        // (Label) shows the wrapper keeps no copy of its own.
        TestHost.label.setValue("pit");
        assertEquals("pit", settings.get(3).get());
    }

    @Test
    void mirroredStateIsTheRusherModules() {
        Module autoTotem = TestHost.mirror("auto-totem");
        // The test reads the current state first instead of assuming the module starts off, so it
        // holds whatever state the shared module is in.
        boolean before = TestHost.autoTotem.isToggled();
        assertEquals(before, autoTotem.isActive());
        autoTotem.toggle();
        assertEquals(!before, TestHost.autoTotem.isToggled());
        assertEquals(!before, autoTotem.isActive());
    }

    @Test
    void formatStringDashesWordsAndKeepsAcronymsWhole() {
        // Traced cases: "ClickGUI" breaks before the run of capitals and keeps it whole, and
        // "HUDEditor" keeps "HUD" whole and breaks before "Editor", whose capital starts a
        // lowercase word.
        assertEquals("auto-totem", RusherMeteorIntegration.formatString("AutoTotem"));
        assertEquals("click-gui", RusherMeteorIntegration.formatString("ClickGUI"));
        assertEquals("hole-esp", RusherMeteorIntegration.formatString("HoleESP"));
        assertEquals("hud-editor", RusherMeteorIntegration.formatString("HUDEditor"));
    }

    @Test
    void unloadLogsThatThePluginUnloaded() throws Throwable {
        // printedBy captures System.out, so the expected text ends with the platform line
        // separator that println appends.
        assertEquals("[INFO] Rusherhack Meteor Integration plugin unloaded!" + System.lineSeparator(),
                TestHost.printedBy(TestHost.plugin::onUnload));
    }
}
