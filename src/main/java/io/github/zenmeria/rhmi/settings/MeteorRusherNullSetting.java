/*
 * Wraps a valueless NullSetting from the rusher library as a meteor Setting<Object>, carrying only
 * its name and description with a null default. Parsing always gives null, validation rejects
 * everything, and save and load store nothing.
 */
package io.github.zenmeria.rhmi.settings;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.NullSetting;

public class MeteorRusherNullSetting extends Setting<Object> {
    public MeteorRusherNullSetting(NullSetting rusherSetting) {
        super(rusherSetting.getName(), rusherSetting.getDescription(), null, null, null, null);
    }


    @Override
    protected Object parseImpl(String s) {
        return null;
    }

    protected boolean isValueValid(Object o) {
        // Returns false for every value, including null.
        return false;
    }

    protected class_2487 save(class_2487 compoundTag) {
        return compoundTag;
    }

    @Override
    protected Object load(class_2487 compoundTag) {
        // Nothing is restored from the tag.
        return null;
    }
}
