package org.rusherhack.core.setting;

/** Stand-in for RusherHack's string setting. */
public class StringSetting extends Setting<String> {
    public StringSetting(String name, String description, String value) {
        super(name, description, value);
    }
}
