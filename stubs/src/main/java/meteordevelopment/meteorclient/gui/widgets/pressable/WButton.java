package meteordevelopment.meteorclient.gui.widgets.pressable;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's button. */
public class WButton extends WWidget {
    public final String text;

    public WButton(String text) {
        this.text = text;
    }
}
