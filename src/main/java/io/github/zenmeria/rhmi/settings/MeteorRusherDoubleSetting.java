/*
 * Exposes a double NumberSetting from the rusher library as a meteor Setting<Double>. Reads and
 * writes go to the wrapped setting, while parseImpl and isValueValid turn text into a checked
 * value. Bounds and slider limits are taken once at construction, and save and load keep nothing
 * in the tag.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NumberSetting;

public class MeteorRusherDoubleSetting extends Setting<Double> {
    private final NumberSetting<Double> rusherDoubleSetting;
    /**
     * Slider limits are set equal to the hard limits, so the slider spans exactly the allowed
     * range.
     */
    public final double min, max, sliderMin, sliderMax;
    public final int decimalPlaces;

    public MeteorRusherDoubleSetting(NumberSetting<Double> rusherDoubleSetting) {
        super(rusherDoubleSetting.getName(), rusherDoubleSetting.getDescription(), rusherDoubleSetting.getDefaultValue(), null, null, null);
        this.rusherDoubleSetting = rusherDoubleSetting;
        this.min = this.rusherDoubleSetting.getMinimum();
        this.max = this.rusherDoubleSetting.getMaximum();
        this.sliderMin = this.rusherDoubleSetting.getMinimum();
        this.sliderMax = this.rusherDoubleSetting.getMaximum();
        // Fixed at eight places, whatever the wrapped setting holds.
        this.decimalPlaces = 8;
    }

    @Override
    public Double get() {
        return rusherDoubleSetting.getValue();
    }

    @Override
    public boolean set(Double value) {
        rusherDoubleSetting.setValue(value);
        return true;
    }

    @Override
    protected Double parseImpl(String input) {
        try {
            // After trimming, Double.parseDouble also accepts forms such as "1e3" (1000.0) and
            // "NaN".
            return Double.parseDouble(input.trim());
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    @Override
    protected boolean isValueValid(Double value) {
        // Inclusive: with min 0 and max 1, both 0.0 and 1.0 pass; NaN fails both comparisons and
        // is rejected.
        return value >= min && value <= max;
    }

    /**
     * Returns the tag unchanged; value storage stays with the wrapped setting.
     */
    protected class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Double load(class_2487 tag) {
        // Ignores the tag and returns the current value.
        return get();
    }
}
