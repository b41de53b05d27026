package meteordevelopment.meteorclient.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import meteordevelopment.meteorclient.gui.widgets.containers.WTable;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.settings.Settings;

/** Stand-in for Meteor Client's settings widget factory: editors are chosen by the setting's class. */
public class DefaultSettingsWidgetFactory {
    private static final Map<Class<?>, Function<GuiTheme, Factory>> factories = new HashMap<>();

    public static void registerCustomFactory(Class<?> settingClass, Function<GuiTheme, Factory> factory) {
        factories.put(settingClass, factory);
    }

    /** What a module's settings screen does; a setting whose class has no factory is left out. */
    public static WTable create(GuiTheme theme, Settings settings) {
        WTable table = new WTable();
        for (Setting<?> setting : settings.getDefaultGroup().settings) {
            Function<GuiTheme, Factory> factory = factories.get(setting.getClass());
            if (factory != null) factory.apply(theme).create(table, setting);
        }
        return table;
    }

    public interface Factory {
        void create(WTable table, Setting<?> setting);
    }
}
