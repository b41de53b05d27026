/*
 * Exposes a float NumberSetting from the rusher library as a meteor Setting<Float>. Reads and
 * writes pass through to the wrapped setting, while parseImpl and isValueValid turn text into a
 * checked value. Float bounds are stored as doubles at construction, and save and load leave the
 * tag untouched.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NumberSetting;

public class MeteorRusherFloatSetting extends Setting<Float> {
    private final NumberSetting<Float> rusherFloatSetting;
    /**
     * Float bounds are widened to double, so isValueValid compares in double precision; slider
     * limits repeat the hard limits.
     */
    public final double min, max, sliderMin, sliderMax;
    public final int decimalPlaces;

    public MeteorRusherFloatSetting(NumberSetting<Float> rusherFloatSetting) {
        super(rusherFloatSetting.getName(), rusherFloatSetting.getDescription(), rusherFloatSetting.getDefaultValue(), null, null, null);
        this.rusherFloatSetting = rusherFloatSetting;
        this.min = this.rusherFloatSetting.getMinimum();
        this.max = this.rusherFloatSetting.getMaximum();
        this.sliderMin = this.rusherFloatSetting.getMinimum();
        this.sliderMax = this.rusherFloatSetting.getMaximum();
        // Fixed at eight places, whatever the wrapped setting holds.
        this.decimalPlaces = 8;
    }

    @Override
    public Float get() {
        return rusherFloatSetting.getValue();
    }

    @Override
    public boolean set(Float value) {
        rusherFloatSetting.setValue(value);
        return true;
    }

    @Override
    protected Float parseImpl(String input) {
        try {
            // Trimmed text is rounded to float precision, so "0.1" becomes the nearest float.
            return Float.parseFloat(input.trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    protected boolean isValueValid(Float value) {
        // Inclusive range check; NaN fails both sides and is rejected.
        return value >= min && value <= max;
    }

    protected class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Float load(class_2487 tag) {
        // Ignores the tag and returns the current value.
        return get();
    }
}
