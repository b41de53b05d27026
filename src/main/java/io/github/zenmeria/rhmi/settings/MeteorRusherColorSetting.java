package io.github.zenmeria.rhmi.settings;

import java.awt.Color;

import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

import net.minecraft.class_2487;

import org.rusherhack.client.api.setting.ColorSetting;

/**
 * Color setting backed by a RusherHack color setting; the value is converted between
 * java.awt.Color and SettingColor, alpha included, on every read and write.
 */
public class MeteorRusherColorSetting extends Setting<SettingColor> {
    private final ColorSetting rusherColorSetting;

    public MeteorRusherColorSetting(ColorSetting rusherColorSetting) {
        super(rusherColorSetting.getName(), rusherColorSetting.getDescription(), toSettingColor(rusherColorSetting.getDefaultValue()), null, null, null);
        this.rusherColorSetting = rusherColorSetting;
    }

    private static SettingColor toSettingColor(Color color) {
        return new SettingColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * A new SettingColor on each call, so editing the returned object does not change the setting.
     */
    @Override
    public SettingColor get() {
        return toSettingColor(rusherColorSetting.getValue());
    }

    @Override
    public boolean set(SettingColor value) {
        // java.awt.Color throws IllegalArgumentException for any component outside 0..255, and set
        // itself does no range check.
        rusherColorSetting.setValue(new Color(value.r, value.g, value.b, value.a));
        // Always reports success; the change lives only in the RusherHack setting.
        return true;
    }

    @Override
    protected SettingColor parseImpl(String s) {
        // Four whole numbers "r g b a" separated by spaces; anything else yields null.
        String[] parts = s.trim().split(" +");
        // Components are not range-checked here: "0 0 256 0" parses to a color, and isValueValid
        // then refuses it.
        if (parts.length != 4) return null;
        try {
            return new SettingColor(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    protected boolean isValueValid(SettingColor value) {
        // java.awt.Color refuses components outside 0..255, so they are rejected here first.
        return inRange(value.r) && inRange(value.g) && inRange(value.b) && inRange(value.a);
    }

    private static boolean inRange(int component) {
        return component >= 0 && component <= 255;
    }

    /**
     * Writes nothing into the tag; persistence is left to the wrapped setting.
     */
    public class_2487 save(class_2487 tag) {
        // Returns the same tag untouched.
        return tag;
    }

    @Override
    public SettingColor load(class_2487 tag) {
        // The tag is ignored; the value read is whatever the RusherHack setting holds now.
        return get();
    }
}
