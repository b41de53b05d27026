package org.rusherhack.client.api.feature.module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.rusherhack.core.setting.Setting;

/** Stand-in for RusherHack's module: a feature with a category and settings. */
public abstract class Module {
    private final String name, description;
    private final ModuleCategory category;
    private final List<Setting<?>> settings = new ArrayList<>();

    public Module(String name, String description, ModuleCategory category) {
        this.name = name;
        this.description = description;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ModuleCategory getCategory() {
        return category;
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }

    public void registerSettings(Setting<?>... settings) {
        this.settings.addAll(Arrays.asList(settings));
    }
}
