package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.EnumSetting;

/**
 * Enum setting whose value is stored only in the wrapped RusherHack setting.
 */
public class MeteorRusherEnumSetting<T extends Enum<?>> extends Setting<T> {
    private final EnumSetting<T> rusherEnumSetting;

    public MeteorRusherEnumSetting(EnumSetting<T> rusherEnumSetting) {
        super(rusherEnumSetting.getName(), rusherEnumSetting.getDescription(), rusherEnumSetting.getDefaultValue(), null, null, null);
        this.rusherEnumSetting = rusherEnumSetting;
    }

    @Override
    public T get() {
        return rusherEnumSetting.getValue();
    }

    @Override
    public boolean set(T value) {
        rusherEnumSetting.setValue(value);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parseImpl(String s) {
        // The constant whose name matches the trimmed input in any case; an unknown name yields
        // null.
        for (Enum<?> constant : get().getDeclaringClass().getEnumConstants()) {
            // E.g. " outline " matches OUTLINE; "circle" matches nothing.
            if (constant.name().equalsIgnoreCase(s.trim())) return (T) constant;
        }
        return null;
    }

    @Override
    protected boolean isValueValid(T value) {
        // Every constant of the enum is accepted.
        return true;
    }

    /**
     * Writes nothing into the tag; persistence is left to the wrapped setting.
     */
    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public T load(class_2487 tag) {
        // The tag is ignored; the value comes from the RusherHack setting as it stands.
        return get();
    }
}
