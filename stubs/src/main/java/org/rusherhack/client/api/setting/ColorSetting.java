package org.rusherhack.client.api.setting;

import java.awt.Color;

import org.rusherhack.core.setting.Setting;

/** Stand-in for RusherHack's colour setting. */
public class ColorSetting extends Setting<Color> {
    public ColorSetting(String name, String description, Color value) {
        super(name, description, value);
    }
}
