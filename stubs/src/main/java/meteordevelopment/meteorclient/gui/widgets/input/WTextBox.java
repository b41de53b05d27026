package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's text box. */
public class WTextBox extends WWidget {
    private String text;

    /**
     * There is no filter or placeholder here, unlike Meteor's text box.
     */
    public WTextBox(String text) {
        this.text = text;
    }

    public String get() {
        return text;
    }

    public void set(String text) {
        this.text = text;
    }
}
