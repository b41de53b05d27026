package meteordevelopment.meteorclient.gui.widgets.pressable;

import meteordevelopment.meteorclient.gui.widgets.WWidget;

/** Stand-in for Meteor Client's checkbox. */
public class WCheckbox extends WWidget {
    public boolean checked;

    public WCheckbox(boolean checked) {
        this.checked = checked;
    }
}
