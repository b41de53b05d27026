/*
 * Bridges a boolean setting from the rusher library into the meteor client's Setting<Boolean>, so
 * that reads and writes reach the wrapped setting instead of a separate copy. get and set pass
 * straight through, parseImpl turns typed words into a value, and save and load ignore the tag,
 * leaving persistence to the wrapped setting.
 */
package io.github.zenmeria.rhmi.settings;

import java.util.List;

import meteordevelopment.meteorclient.settings.Setting;

import net.minecraft.class_2487;

import org.rusherhack.core.setting.BooleanSetting;

public class MeteorRusherBooleanSetting extends Setting<Boolean> {
    private static final List<String> SUGGESTIONS = List.of(
            "true",
            "false",
            "toggle"
    );

    private final BooleanSetting rusherSetting;

    public MeteorRusherBooleanSetting(BooleanSetting rusherSetting) {
        // Name, description and default are copied once here, so later changes to them on the
        // wrapped setting are not seen.
        super(rusherSetting.getName(), rusherSetting.getDescription(), rusherSetting.getDefaultValue(), null, null, null);
        this.rusherSetting = rusherSetting;
    }

    @Override
    protected Boolean parseImpl(String input) {
        // Matching ignores case, so "TRUE" and "1" both give true; "toggle" inverts the current
        // value read through get, e.g. true becomes false.
        if (input.equalsIgnoreCase("true") || input.equalsIgnoreCase("1")) return true;
        else if (input.equalsIgnoreCase("false") || input.equalsIgnoreCase("0")) return false;
        else if (input.equalsIgnoreCase("toggle")) return !this.get();
        // Any other text, including an empty string, yields null rather than throwing.
        return null;
    }

    @Override
    protected boolean isValueValid(Boolean value) {
        return true;
    }

    /**
     * Completion list; it covers every word parseImpl knows except "1" and "0".
     */
    public List<String> getSuggestions() {
        return SUGGESTIONS;
    }

    @Override
    public Boolean get() {
        return rusherSetting.getValue();
    }

    @Override
    public boolean set(Boolean value) {
        // Always reports success; nothing checks what the wrapped setting did with the value.
        rusherSetting.setValue(value);
        return true;
    }

    public class_2487 save(class_2487 tag) {
        return tag;
    }

    @Override
    public Boolean load(class_2487 tag) {
        // Ignores the tag and always returns false, not the current value.
        return false;
    }
}
