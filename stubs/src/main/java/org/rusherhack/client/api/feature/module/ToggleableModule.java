package org.rusherhack.client.api.feature.module;

/** Stand-in for RusherHack's module that can be switched on and off. */
public class ToggleableModule extends Module {
    private boolean toggled;

    public ToggleableModule(String name, String description, ModuleCategory category) {
        super(name, description, category);
    }

    public boolean isToggled() {
        return toggled;
    }

    public void toggle() {
        toggled = !toggled;
    }
}
