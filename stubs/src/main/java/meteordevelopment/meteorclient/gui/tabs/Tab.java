package meteordevelopment.meteorclient.gui.tabs;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.GuiTheme;

import net.minecraft.class_437;

/** Stand-in for Meteor Client's GUI tab. */
public abstract class Tab {
    public final String name;

    public Tab(String name) {
        this.name = name;
    }

    public void openScreen(GuiTheme theme) {
        TabScreen screen = createScreen(theme);
        screen.initWidgets();
        MeteorClient.mc.method_1507(screen);
    }

    public abstract TabScreen createScreen(GuiTheme theme);

    public abstract boolean isScreen(class_437 screen);
}
