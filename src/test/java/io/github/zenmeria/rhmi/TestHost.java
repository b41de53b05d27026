/*
 * Builds the RusherHack side the tests need, a set of settings, three toggleable modules and one
 * plain module, registers them, loads the plugin through Launcher and starts Meteor's modules,
 * recording what was printed and whether a tab existed early. load is synchronized and returns at
 * once once plugin is set, so every test class can call it first and all share one setup.
 * printedBy and mirror are helpers the tests use to capture output and find a mirror by its Meteor
 * name.
 */
package io.github.zenmeria.rhmi;

import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.zenmeria.rhmi.launcher.Launcher;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import meteordevelopment.meteorclient.gui.tabs.Tabs;
import meteordevelopment.meteorclient.systems.modules.Module;

import org.junit.jupiter.api.function.Executable;
import org.rusherhack.client.api.RusherHackAPI;
import org.rusherhack.client.api.feature.module.ModuleCategory;
import org.rusherhack.client.api.feature.module.ToggleableModule;
import org.rusherhack.client.api.plugin.Plugin;
import org.rusherhack.client.api.setting.ColorSetting;
import org.rusherhack.core.setting.BooleanSetting;
import org.rusherhack.core.setting.EnumSetting;
import org.rusherhack.core.setting.NullSetting;
import org.rusherhack.core.setting.NumberSetting;
import org.rusherhack.core.setting.StringSetting;

/**
 * The hosts' part, done once for all tests since their state is static: RusherHack holds these
 * modules and loads the plugin from its descriptor, then Meteor's modules start.
 */
final class TestHost {
    /**
     * Two constants for the enum setting, with FLAT as its default.
     */
    enum Mode { FLAT, OUTLINE }

    static final BooleanSetting fill = new BooleanSetting("Fill", "Fills holes", true);
    static final NumberSetting<Integer> range = new NumberSetting<>("Range", "Search range", 5, 0, 10);
    static final NumberSetting<Byte> alpha = new NumberSetting<>("Alpha", "Fill alpha", (byte) 10, (byte) 0, (byte) 100);
    static final StringSetting label = new StringSetting("Label", "Hole label", "hole");
    static final NumberSetting<Short> height = new NumberSetting<>("Height", "Box height", (short) 100, (short) 0, (short) 1000);
    /**
     * A Long number setting has no wrapper, so this one checks that an unsupported setting is
     * skipped with a warning while its sub-setting is kept.
     */
    static final NumberSetting<Long> delay = new NumberSetting<>("Delay", "Update delay", 5L, 0L, 10L);
    static final NumberSetting<Double> width = new NumberSetting<>("Width", "Line width", 1.5, 0.0, 5.0);
    static final NumberSetting<Float> scale = new NumberSetting<>("Scale", "Box scale", 1f, 0f, 2f);
    static final EnumSetting<Mode> mode = new EnumSetting<>("Mode", "Render mode", Mode.FLAT);
    static final ColorSetting color = new ColorSetting("Color", "Hole colour", new Color(255, 0, 0, 128));

    static final ToggleableModule surround = new ToggleableModule("Surround", "Surrounds you", ModuleCategory.COMBAT);
    static final ToggleableModule autoTotem = new ToggleableModule("AutoTotem", "Holds a totem", ModuleCategory.COMBAT);
    /**
     * HoleESP carries all the settings; Surround and AutoTotem have none.
     */
    static final ToggleableModule holeEsp = new ToggleableModule("HoleESP", "Shows holes", ModuleCategory.RENDER);

    static Plugin plugin;
    /** What the plugin printed while it loaded. */
    static String loadLog;
    /** Whether the Rusher tab was still missing while Meteor's modules were not up. */
    static boolean idleBeforeModules;

    static synchronized void load() throws Throwable {
        // plugin is assigned only as the last step, so a later call skips the setup only after a
        // complete earlier one.
        if (plugin != null) return;
        // Alpha goes under Range and Range under Fill, giving a three-level chain for the order
        // test.
        range.addSubSettings(alpha);
        fill.addSubSettings(range);
        delay.addSubSettings(new NullSetting("Extras", "More options"));
        // Only top-level settings are registered; Range, Alpha and Extras reach the module through
        // their parents.
        holeEsp.registerSettings(fill, label, height, delay, width, scale, mode, color);
        RusherHackAPI.getModuleManager().registerFeature(holeEsp);
        RusherHackAPI.getModuleManager().registerFeature(surround);
        // An anonymous plain Module, not toggleable, to check that such modules get no mirror.
        RusherHackAPI.getModuleManager().registerFeature(new org.rusherhack.client.api.feature.module.Module("Hud", "Not toggleable", ModuleCategory.CLIENT) {});
        // AutoTotem is registered last so that name order and registration order differ in the
        // tests.
        RusherHackAPI.getModuleManager().registerFeature(autoTotem);
        loadLog = printedBy(() -> {
            Plugin loaded = Launcher.loadPlugin(TestHost.class.getClassLoader());
            // The 100 ms pause gives a tab added without waiting for Meteor time to appear before
            // the check below.
            Thread.sleep(100);
            idleBeforeModules = Tabs.get().isEmpty();
            // startMeteor returns false when the Rusher tab has not appeared within its wait,
            // which fails the whole load.
            assertTrue(Launcher.startMeteor(), "the Rusher tab did not appear");
            plugin = loaded;
        });
    }

    static String printedBy(Executable code) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on so every println reaches the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            code.execute();
        } finally {
            // Restored in finally so output after a failing block is printed normally again.
            System.setOut(out);
        }
        return printed.toString();
    }

    /** The Meteor module that mirrors a RusherHack module, by its Meteor name. */
    static Module mirror(String name) {
        // Throws NoSuchElementException when no mirror has that name.
        return RusherMeteorIntegration.getAllRusherModules().stream().filter(module -> module.name.equals(name)).findFirst().orElseThrow();
    }
}
