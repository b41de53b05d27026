package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's decimal editor: actionOnRelease runs when the slider is let go. */
public class WDoubleEdit extends WWidget {
    public Runnable actionOnRelease;
    private double value;

    public WDoubleEdit(double value) {
        this.value = value;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        this.value = value;
    }
}
