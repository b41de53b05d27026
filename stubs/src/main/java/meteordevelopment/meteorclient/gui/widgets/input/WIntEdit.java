package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's whole-number editor. */
public class WIntEdit extends WWidget {
    private int value;

    /**
     * There are no bounds here, while Meteor's editor also takes minimum and maximum.
     */
    public WIntEdit(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
