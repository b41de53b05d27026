package org.rusherhack.core.setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for RusherHack's setting: a named value that may have sub-settings. */
public class Setting<T> {
    private final String name, description;
    private final T defaultValue;
    private T value;
    private final List<Setting<?>> subSettings = new ArrayList<>();

    public Setting(String name, String description, T value) {
        this.name = name;
        this.description = description;
        this.defaultValue = value;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void addSubSettings(Setting<?>... settings) {
        subSettings.addAll(Arrays.asList(settings));
    }

    /** The direct sub-settings, in the order they were added. */
    public List<Setting<?>> getAllSubSettings() {
        return subSettings;
    }
}
