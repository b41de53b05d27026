package meteordevelopment.meteorclient.settings;

/** Stand-in for Meteor Client's module settings: only the default group. */
public class Settings {
    private final SettingGroup defaultGroup = new SettingGroup();

    public SettingGroup getDefaultGroup() {
        return defaultGroup;
    }
}
