package org.rusherhack.core.setting;

/** Stand-in for RusherHack's enum setting. */
public class EnumSetting<T extends Enum<?>> extends Setting<T> {
    public EnumSetting(String name, String description, T value) {
        super(name, description, value);
    }
}
