package org.rusherhack.core.setting;

/** Stand-in for RusherHack's number setting, with its bounds. */
public class NumberSetting<T extends Number> extends Setting<T> {
    private final T minimum, maximum;

    public NumberSetting(String name, String description, T value, T minimum, T maximum) {
        super(name, description, value);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public T getMinimum() {
        return minimum;
    }

    public T getMaximum() {
        return maximum;
    }
}
