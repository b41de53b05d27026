/*
 * Exposes a string setting from the rusher library as a meteor Setting<String>, with reads and
 * writes sent to the wrapped setting. Input text is taken as the value directly, every string
 * validates, and save and load leave the tag unchanged.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.StringSetting;

public class MeteorRusherStringSetting extends Setting<String> {
    private final StringSetting rusherStringSetting;

    public MeteorRusherStringSetting(StringSetting rusherStringSetting) {
        super(rusherStringSetting.getName(), rusherStringSetting.getDescription(), rusherStringSetting.getDefaultValue(), null, null, null);
        this.rusherStringSetting = rusherStringSetting;
    }

    @Override
    public String get() {
        return rusherStringSetting.getValue();
    }

    @Override
    public boolean set(String value) {
        rusherStringSetting.setValue(value);
        // Always reports success.
        return true;
    }

    @Override
    protected String parseImpl(String s) {
        // Not trimmed, so leading and trailing spaces stay part of the value.
        return s;
    }

    @Override
    protected boolean isValueValid(String s) {
        // Every string passes, including an empty one.
        return true;
    }

    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public String load(class_2487 tag) {
        // Ignores the tag and returns the current value.
        return get();
    }
}
