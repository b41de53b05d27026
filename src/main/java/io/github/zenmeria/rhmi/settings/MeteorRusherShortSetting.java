/*
 * Exposes a short NumberSetting from the rusher library as a meteor Setting<Short>. Reads and
 * writes pass through to the wrapped setting, text goes through parseImpl, and isValueValid checks
 * it against bounds taken at construction. save and load leave the tag alone.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NumberSetting;

public class MeteorRusherShortSetting extends Setting<Short> {
    private final NumberSetting<Short> rusherShortSetting;
    /**
     * Copied once from the wrapped setting and widened to int; later changes to its limits are not
     * reflected.
     */
    public final int min, max;

    public MeteorRusherShortSetting(NumberSetting<Short> rusherShortSetting) {
        super(rusherShortSetting.getName(), rusherShortSetting.getDescription(), rusherShortSetting.getDefaultValue(), null, null, null);
        this.rusherShortSetting = rusherShortSetting;
        this.min = rusherShortSetting.getMinimum();
        this.max = rusherShortSetting.getMaximum();
    }

    @Override
    protected Short parseImpl(String s) {
        // Text is trimmed first, so " 12 " parses as 12.
        try {
            // Out-of-short-range or non-numeric text yields null instead of wrapping or throwing.
            return Short.parseShort(s.trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public Short get() {
        return rusherShortSetting.getValue();
    }

    @Override
    public boolean set(Short value) {
        rusherShortSetting.setValue(value);
        // Returns true regardless; range checking happens only in isValueValid.
        return true;
    }

    @Override
    protected boolean isValueValid(Short value) {
        // Inclusive: with min -100 and max 100, -100 passes and 101 fails.
        return value >= min && value <= max;
    }

    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Short load(class_2487 tag) {
        // Ignores the tag and returns the wrapped setting's live value.
        return get();
    }
}
