package meteordevelopment.meteorclient.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Meteor Client's setting group: the settings in the order they were added. */
public class SettingGroup {
    public final List<Setting<?>> settings = new ArrayList<>();

    public void add(Setting<?> setting) {
        settings.add(setting);
    }
}
