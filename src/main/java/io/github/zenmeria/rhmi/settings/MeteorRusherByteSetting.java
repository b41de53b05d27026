/*
 * Exposes a byte NumberSetting from the rusher library as a meteor Setting<Byte>. Reads and writes
 * pass through to the wrapped setting, text goes through parseImpl, and isValueValid checks the
 * result against bounds captured at construction. save and load leave the tag alone.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NumberSetting;

public class MeteorRusherByteSetting extends Setting<Byte> {
    private final NumberSetting<Byte> rusherByteSetting;
    /**
     * Copied once from the wrapped setting and widened to int; later changes to its limits are not
     * reflected.
     */
    public final int min, max;

    public MeteorRusherByteSetting(NumberSetting<Byte> rusherByteSetting) {
        super(rusherByteSetting.getName(), rusherByteSetting.getDescription(), rusherByteSetting.getDefaultValue(), null, null, null);
        this.rusherByteSetting = rusherByteSetting;
        this.min = rusherByteSetting.getMinimum();
        this.max = rusherByteSetting.getMaximum();
    }

    @Override
    protected Byte parseImpl(String s) {
        // Text is trimmed first, so " 5 " parses as 5.
        try {
            // Out-of-byte-range or non-numeric text yields null instead of wrapping or throwing.
            return Byte.parseByte(s.trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public Byte get() {
        return rusherByteSetting.getValue();
    }

    @Override
    public boolean set(Byte value) {
        rusherByteSetting.setValue(value);
        // Returns true regardless; range checking is done only in isValueValid.
        return true;
    }

    @Override
    protected boolean isValueValid(Byte value) {
        // Inclusive at both ends: with min 0 and max 10, both 0 and 10 pass and 11 fails.
        return value >= min && value <= max;
    }

    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Byte load(class_2487 tag) {
        // Ignores the tag and returns the wrapped setting's live value.
        return get();
    }
}
