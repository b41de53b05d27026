/*
 * Builds Meteor GUI editors for the RusherHack-backed setting wrappers and registers one widget
 * builder per wrapper class with Meteor's DefaultSettingsWidgetFactory. When Meteor lays out a
 * settings table, the registered builder adds an editor widget to the row and wires the widget's
 * action to write into the wrapper. It then calls reset to append a reset button that restores the
 * default and pushes that value back into the widget. init must run before a settings screen shows
 * any wrapped setting, or those settings get no custom editor.
 */
package io.github.zenmeria.rhmi;

import io.github.zenmeria.rhmi.settings.MeteorRusherBooleanSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherByteSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherColorSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherDoubleSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherEnumSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherFloatSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherIntSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherShortSetting;
import io.github.zenmeria.rhmi.settings.MeteorRusherStringSetting;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.DefaultSettingsWidgetFactory;
import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.screens.settings.ColorSettingScreen;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.utils.CharFilter;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.gui.widgets.containers.WContainer;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.containers.WTable;
import meteordevelopment.meteorclient.gui.widgets.input.WDoubleEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WIntEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WButton;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.utils.Utils;

public class FactoryUtils {

    /**
     * The checkbox writes its checked state straight into the setting on every click, with no
     * validation or revert step, unlike the numeric editors.
     */
    private void boolW(WTable table, MeteorRusherBooleanSetting setting) {
        WCheckbox checkbox = table.add(GuiThemes.get().checkbox(setting.get()))
                .expandCellX().widget();

        checkbox.action = () -> setting.set(checkbox.checked);
        reset(table, setting, () -> checkbox.checked = setting.get());
    }

    /**
     * Adds the reset button to the same container as the editor, so in a table it lands in the
     * next cell of that row. Clicking resets the setting first and then runs action, which copies
     * the restored value back into the widget; action may be null when the widget needs no
     * refresh.
     */
    private void reset(WContainer c, Setting<?> setting, Runnable action) {
        WButton reset = c.add(GuiThemes.get().button(GuiRenderer.RESET)).widget();
        reset.action = () -> {
            setting.reset();
            if (action != null)
                action.run();
        };
    }

    private void stringW(WTable table, MeteorRusherStringSetting setting) {
        // Accepts every character, so the text box applies no input restriction.
        CharFilter filter = (text, c) -> true;

        Cell<WTextBox> cell = table.add(GuiThemes.get().textBox(setting.get(), filter));

        // Gives the box at least three quarters of the window width; for example, a width of 1920
        // gives 1920 - 480 = 1440.
        cell.minWidth(Utils.getWindowWidth() - Utils.getWindowWidth() / 4.0);
        WTextBox textBox = cell.expandX().widget();
        textBox.action = () -> setting.set(textBox.get());

        reset(table, setting, () -> textBox.set(setting.get()));
    }

    private void intW(WTable table, MeteorRusherIntSetting setting) {
        // The same min and max serve as both the hard bounds and the slider range. If set reports
        // failure, the editor is rolled back to the stored value, so the widget does not keep
        // showing a value the setting refused.
        WIntEdit edit = table.add(GuiThemes.get().intEdit(setting.get(), setting.min, setting.max, setting.min, setting.max, false)).expandX().widget();
        edit.action = () -> {
            if (!setting.set(edit.get())) edit.set(setting.get());
        };
        reset(table, setting, () -> edit.set(setting.get()));
    }

    private void byteW(WTable table, MeteorRusherByteSetting setting) {
        WIntEdit edit = table.add(GuiThemes.get().intEdit(setting.get(), setting.min, setting.max, setting.min, setting.max, false)).expandX().widget();
        edit.action = () -> {
            // The int from the editor is narrowed to byte before it is offered to the setting; the
            // cast wraps, so 200 would arrive as -56.
            if (!setting.set((byte) edit.get())) edit.set(setting.get());
        };
        reset(table, setting, () -> edit.set(setting.get()));
    }

    private void shortW(WTable table, MeteorRusherShortSetting setting) {
        WIntEdit edit = table.add(GuiThemes.get().intEdit(setting.get(), setting.min, setting.max, setting.min, setting.max, false)).expandX().widget();
        edit.action = () -> {
            // The same narrowing applies for short: 40000 would arrive as -25536.
            if (!setting.set((short) edit.get())) edit.set(setting.get());
        };
        reset(table, setting, () -> edit.set(setting.get()));
    }

    private void doubleW(WTable table, MeteorRusherDoubleSetting setting) {
        // Here the hard bounds and the slider range come from separate fields, and decimalPlaces
        // controls how many decimals the editor shows.
        WDoubleEdit edit = GuiThemes.get().doubleEdit(setting.get(), setting.min, setting.max, setting.sliderMin, setting.sliderMax, setting.decimalPlaces, false);
        table.add(edit).expandX();
        // actionOnRelease commits once the user lets go of the slider or finishes editing, not at
        // every intermediate drag position.
        edit.actionOnRelease = () -> {
            if (!setting.set(edit.get())) edit.set(setting.get());
        };
        reset(table, setting, () -> edit.set(setting.get()));
    }

    private void floatW(WTable table, MeteorRusherFloatSetting setting) {
        // The float is widened to double for the shared double editor and narrowed back with a
        // cast when it is committed.
        WDoubleEdit edit = GuiThemes.get().doubleEdit(setting.get(), setting.min, setting.max, setting.sliderMin, setting.sliderMax, setting.decimalPlaces, false);
        table.add(edit).expandX();
        edit.actionOnRelease = () -> {
            if (!setting.set((float) edit.get())) edit.set(setting.get());
        };
        reset(table, setting, () -> edit.set(setting.get()));
    }

    private <T extends Enum<?>> void enumW(WTable table, MeteorRusherEnumSetting<T> setting) {
        // The dropdown is built from the current constant, and its typed get feeds back into set
        // without a cast.
        WDropdown<T> dropdown = table.add(GuiThemes.get().dropdown(setting.get())).expandCellX().widget();
        dropdown.action = () -> setting.set(dropdown.get());
        reset(table, setting, () -> dropdown.set(setting.get()));
    }

    private void colorW(WTable table, MeteorRusherColorSetting setting) {
        // Groups a colour preview quad and an edit button in one horizontal cell, so the reset
        // button follows them in the row.
        WHorizontalList list = table.add(GuiThemes.get().horizontalList()).expandX().widget();

        WQuad quad = list.add(GuiThemes.get().quad(setting.get())).widget();

        WButton edit = list.add(GuiThemes.get().button(GuiRenderer.EDIT)).widget();
        // Hands a new ColorSettingScreen bound to this setting to the client, so the colour is
        // edited on that screen rather than in this row.
        edit.action = () -> MeteorClient.mc.method_1507(new ColorSettingScreen(GuiThemes.get(), setting));

        // After a reset, the preview quad takes the restored colour.
        reset(table, setting, () -> quad.color = setting.get());
    }

    public void init() {
        // Each builder ignores the theme argument it receives and calls GuiThemes.get() at build
        // time instead. Each cast matches the class the builder is registered under.
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherBooleanSetting.class, (theme) -> (table, setting) -> this.boolW(table, (MeteorRusherBooleanSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherStringSetting.class, (theme) -> (table, setting) -> this.stringW(table, (MeteorRusherStringSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherIntSetting.class, (theme) -> (table, setting) -> this.intW(table, (MeteorRusherIntSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherByteSetting.class, (theme) -> (table, setting) -> this.byteW(table, (MeteorRusherByteSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherShortSetting.class, (theme) -> (table, setting) -> this.shortW(table, (MeteorRusherShortSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherDoubleSetting.class, (theme) -> (table, setting) -> this.doubleW(table, (MeteorRusherDoubleSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherFloatSetting.class, (theme) -> (table, setting) -> this.floatW(table, (MeteorRusherFloatSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherEnumSetting.class, (theme) -> (table, setting) -> this.enumW(table, (MeteorRusherEnumSetting) setting));
        DefaultSettingsWidgetFactory.registerCustomFactory(MeteorRusherColorSetting.class, (theme) -> (table, setting) -> this.colorW(table, (MeteorRusherColorSetting) setting));
    }


}
