package io.github.zenmeria.rhmi.launcher;

import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.WidgetScreen;
import meteordevelopment.meteorclient.gui.tabs.Tabs;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.gui.widgets.pressable.WButton;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;

import org.rusherhack.client.api.RusherHackAPI;
import org.rusherhack.client.api.feature.module.ModuleCategory;
import org.rusherhack.client.api.feature.module.ToggleableModule;
import org.rusherhack.client.api.plugin.Plugin;
import org.rusherhack.client.api.setting.ColorSetting;
import org.rusherhack.core.setting.BooleanSetting;
import org.rusherhack.core.setting.NumberSetting;

/**
 * Stand-in game launcher: does the part of Minecraft, RusherHack and Meteor Client in starting the
 * plugin jar named as the one argument, since none of them runs here.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        ToggleableModule autoTotem = new ToggleableModule("AutoTotem", "Keeps a totem in the offhand", ModuleCategory.COMBAT);
        autoTotem.registerSettings(new NumberSetting<>("Health", "Health at which to switch", 10, 1, 20));
        ToggleableModule holeEsp = new ToggleableModule("HoleESP", "Shows safe holes", ModuleCategory.RENDER);
        holeEsp.registerSettings(new ColorSetting("Color", "Colour of the holes", Color.GREEN), new BooleanSetting("Outline", "Draws outlines", true));
        RusherHackAPI.getModuleManager().registerFeature(holeEsp);
        RusherHackAPI.getModuleManager().registerFeature(autoTotem);
        RusherHackAPI.getModuleManager().registerFeature(new ToggleableModule("Surround", "Surrounds you with obsidian", ModuleCategory.COMBAT));

        URL jar = Path.of(args[0]).toUri().toURL();
        Plugin plugin = loadPlugin(new URLClassLoader(new URL[] {jar}, Launcher.class.getClassLoader()));
        if (!startMeteor())
            throw new IllegalStateException("The Rusher tab did not appear within 5 seconds");

        // Pressing the rusher-tab bind, as Meteor does.
        Modules.get().getAll().stream().filter(module -> module.name.equals("rusher-tab")).forEach(Module::toggle);
        WidgetScreen screen = (WidgetScreen) MeteorClient.mc.field_1755;
        System.out.println("Open screen: " + screen.getClass().getSimpleName());
        for (Cell<?> window : screen.root.cells) {
            System.out.println("  " + ((WWindow) window.widget()).title);
            for (Cell<?> entry : ((WWindow) window.widget()).cells)
                System.out.println("    " + ((WButton) entry.widget()).text);
        }
        plugin.onUnload();
    }

    /** RusherHack's part: creates the Plugin-Class named in the plugin's descriptor and loads it. */
    public static Plugin loadPlugin(ClassLoader loader) throws Exception {
        try (Reader descriptor = new InputStreamReader(loader.getResourceAsStream("rusherhack-plugin.json"), StandardCharsets.UTF_8)) {
            String pluginClass = JsonParser.parseReader(descriptor).getAsJsonObject().get("Plugin-Class").getAsString();
            Plugin plugin = (Plugin) loader.loadClass(pluginClass).getDeclaredConstructor().newInstance();
            plugin.onLoad();
            return plugin;
        }
    }

    /** The game starting Meteor's modules; true once the Rusher tab is there, waiting 5 seconds at most. */
    public static boolean startMeteor() throws InterruptedException {
        Modules.init();
        for (int i = 0; i < 200; i++) {
            if (Tabs.get().stream().anyMatch(tab -> tab.name.equals("Rusher"))) return true;
            Thread.sleep(25);
        }
        return false;
    }
}
