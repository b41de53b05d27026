package meteordevelopment.meteorclient.gui.widgets.containers;

/** Stand-in for Meteor Client's titled window. */
public class WWindow extends WContainer {
    public final String title;

    public WWindow(String title) {
        this.title = title;
    }
}
