package meteordevelopment.meteorclient.systems.modules;

import meteordevelopment.meteorclient.settings.Settings;

/** Stand-in for Meteor Client's module: a named on/off switch with settings. */
public class Module {
    public final Category category;
    public final String name, title, description;
    public final Settings settings = new Settings();
    private boolean active;

    public Module(Category category, String name, String description) {
        this.category = category;
        this.name = name;
        this.title = name;
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    /** What Meteor does when the module is clicked or its bind is pressed. */
    public void toggle() {
        active = !active;
        if (active) onActivate();
        else onDeactivate();
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }
}
