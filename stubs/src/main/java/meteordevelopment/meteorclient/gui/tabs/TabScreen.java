package meteordevelopment.meteorclient.gui.tabs;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.WidgetScreen;

/** Stand-in for Meteor Client's tab screen; the tab is accepted and not kept. */
public abstract class TabScreen extends WidgetScreen {
    public TabScreen(GuiTheme theme, Tab tab) {
        super(theme);
    }
}
