/*
 * Exposes an integer NumberSetting from the rusher library as a meteor Setting<Integer>. Reads and
 * writes pass through to the wrapped setting, text is parsed by parseImpl and checked by
 * isValueValid against bounds copied at construction. save and load keep nothing in the tag.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NumberSetting;

public class MeteorRusherIntSetting extends Setting<Integer> {
    private final NumberSetting<Integer> rusherIntSetting;
    /**
     * Copied once from the wrapped setting; later changes to its limits are not seen.
     */
    public final int min, max;

    public MeteorRusherIntSetting(NumberSetting<Integer> rusherIntSetting) {
        super(rusherIntSetting.getName(), rusherIntSetting.getDescription(), rusherIntSetting.getDefaultValue(), null, null, null);
        this.rusherIntSetting = rusherIntSetting;
        this.min = rusherIntSetting.getMinimum();
        this.max = rusherIntSetting.getMaximum();
    }

    @Override
    protected Integer parseImpl(String s) {
        try {
            // After trimming, "2147483648" is past int range and yields null rather than wrapping.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    public Integer get() {
        return rusherIntSetting.getValue();
    }

    @Override
    public boolean set(Integer value) {
        rusherIntSetting.setValue(value);
        // Always reports success; the range check lives in isValueValid.
        return true;
    }

    @Override
    protected boolean isValueValid(Integer value) {
        // Inclusive: with min 1 and max 5, 5 passes and 6 fails.
        return value >= min && value <= max;
    }

    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Integer load(class_2487 tag) {
        // Ignores the tag and returns the live value.
        return get();
    }
}
