package meteordevelopment.meteorclient.gui;

import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.gui.widgets.input.WDoubleEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WIntEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WButton;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

/** Stand-in for Meteor Client's GUI theme: widgets keep their value; ranges, filters and looks are not kept. */
public class GuiTheme {
    public WCheckbox checkbox(boolean checked) {
        return new WCheckbox(checked);
    }

    public WButton button(String text) {
        return new WButton(text);
    }

    public WTextBox textBox(String text, CharFilter filter) {
        return new WTextBox(text);
    }

    public WIntEdit intEdit(int value, int min, int max, int sliderMin, int sliderMax, boolean noSlider) {
        return new WIntEdit(value);
    }

    public WDoubleEdit doubleEdit(double value, double min, double max, double sliderMin, double sliderMax, int decimalPlaces, boolean noSlider) {
        return new WDoubleEdit(value);
    }

    public <T> WDropdown<T> dropdown(T value) {
        return new WDropdown<>(value);
    }

    public WHorizontalList horizontalList() {
        return new WHorizontalList();
    }

    public WQuad quad(SettingColor color) {
        return new WQuad(color);
    }

    public WWindow window(String title) {
        return new WWindow(title);
    }

    /** A module's entry in a list: clicking it toggles the module. */
    public WButton module(Module module) {
        WButton button = new WButton(module.title);
        // Here an entry is a plain button whose action only toggles the module; Meteor's own theme
        // builds a module widget that also opens the module's settings screen on a right click.
        button.action = module::toggle;
        return button;
    }
}
