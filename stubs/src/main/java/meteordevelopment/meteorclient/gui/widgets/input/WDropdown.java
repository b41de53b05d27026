package meteordevelopment.meteorclient.gui.widgets.input;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's dropdown. */
public class WDropdown<T> extends WWidget {
    private T value;

    /**
     * Only the selected value is taken here, while Meteor's dropdown also takes its choices.
     */
    public WDropdown(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
