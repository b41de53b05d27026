package meteordevelopment.meteorclient.gui.renderer;

/** Stand-in for Meteor Client's GUI renderer: only the icons' names. */
public class GuiRenderer {
    public static final String RESET = "reset", EDIT = "edit";
}
