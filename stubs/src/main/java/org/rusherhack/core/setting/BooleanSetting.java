package org.rusherhack.core.setting;

/** Stand-in for RusherHack's boolean setting. */
public class BooleanSetting extends Setting<Boolean> {
    public BooleanSetting(String name, String description, Boolean value) {
        super(name, description, value);
    }
}
