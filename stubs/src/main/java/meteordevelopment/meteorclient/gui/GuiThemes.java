package meteordevelopment.meteorclient.gui;

/** Stand-in for Meteor Client's theme registry: there is one theme. */
public class GuiThemes {
    private static final GuiTheme THEME = new GuiTheme();

    public static GuiTheme get() {
        return THEME;
    }
}
