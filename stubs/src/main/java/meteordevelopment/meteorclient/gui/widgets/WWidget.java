package meteordevelopment.meteorclient.gui.widgets;

/** Stand-in for Meteor Client's widget: action is what a click or an edit runs. */
public class WWidget {
    public Runnable action;
}
