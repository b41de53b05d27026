package org.rusherhack.core.setting;

/** Stand-in for RusherHack's null setting: a heading with no value. */
public class NullSetting extends Setting<Void> {
    public NullSetting(String name, String description) {
        super(name, description, null);
    }
}
