package meteordevelopment.meteorclient.settings;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_2487;

/** Stand-in for Meteor Client's setting: a value with a default, checked before it is stored. */
public abstract class Setting<T> {
    public final String name, description;
    private final T defaultValue;
    private T value;

    /** The last three are accepted for the host's signature and not used here. */
    public Setting(String name, String description, T defaultValue, Consumer<T> onChanged, Consumer<Setting<T>> onModuleActivated, BooleanSupplier visible) {
        this.name = name;
        this.description = description;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public T get() {
        return value;
    }

    public boolean set(T value) {
        if (!isValueValid(value)) return false;
        this.value = value;
        return true;
    }

    public void reset() {
        set(defaultValue);
    }

    /** What Meteor's setting command does with typed text; false when it was not applied. */
    public boolean parse(String text) {
        T parsed = parseImpl(text);
        return parsed != null && isValueValid(parsed) && set(parsed);
    }

    protected abstract T parseImpl(String text);

    protected abstract boolean isValueValid(T value);

    protected abstract T load(class_2487 tag);
}
