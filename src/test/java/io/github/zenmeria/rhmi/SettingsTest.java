/*
 * Builds the hosts' editors for every wrapped HoleESP setting, edits each one and then presses its
 * reset button, checking the RusherHack setting both times; it then feeds texts to parse and
 * checks which are accepted, what value results and that a refused text leaves the value alone.
 * Settings are addressed by their place in the default group (0 Fill to 9 Color), while editor
 * rows leave out the Extras null setting, so from row 5 on a row number is one less than the
 * setting's index.
 */
package io.github.zenmeria.rhmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.DefaultSettingsWidgetFactory;
import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.gui.renderer.GuiRenderer;
import meteordevelopment.meteorclient.gui.screens.settings.ColorSettingScreen;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.WQuad;
import meteordevelopment.meteorclient.gui.widgets.WWidget;
import meteordevelopment.meteorclient.gui.widgets.containers.WHorizontalList;
import meteordevelopment.meteorclient.gui.widgets.input.WDoubleEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WDropdown;
import meteordevelopment.meteorclient.gui.widgets.input.WIntEdit;
import meteordevelopment.meteorclient.gui.widgets.input.WTextBox;
import meteordevelopment.meteorclient.gui.widgets.pressable.WButton;
import meteordevelopment.meteorclient.gui.widgets.pressable.WCheckbox;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mirrored HoleESP's settings, through the hosts' settings screen and typed-value command. */
class SettingsTest {
    /**
     * Filled once in load and read by the parse tests, so their indexes follow the order of the
     * default group.
     */
    private static List<Setting<?>> settings;

    @BeforeAll
    static void load() throws Throwable {
        TestHost.load();
        settings = TestHost.mirror("hole-esp").settings.getDefaultGroup().settings;
    }

    @SuppressWarnings("unchecked")
    private static <W extends WWidget> W editor(List<Cell<?>> cells, int row) {
        // Each shown setting takes two cells, its editor and then its reset button, so row r's
        // editor is cell 2r; for example row 5 (Width) is cell 10.
        return (W) cells.get(2 * row).widget();
    }

    /** Runs an edit, then the row's reset button, checking the RusherHack setting after each. */
    private static <T> void editAndReset(List<Cell<?>> cells, int row, Runnable edit, org.rusherhack.core.setting.Setting<T> rusher, T edited) {
        edit.run();
        assertEquals(edited, rusher.getValue());
        // The reset button is the cell right after the editor, 2r + 1; for row 8 (Color) that is
        // cell 17.
        WButton reset = (WButton) cells.get(2 * row + 1).widget();
        assertEquals(GuiRenderer.RESET, reset.text);
        // Running the reset must write the default back into the RusherHack setting, not only into
        // the editor.
        reset.action.run();
        assertEquals(rusher.getDefaultValue(), rusher.getValue());
    }

    @Test
    void editorsWriteThroughAndResetToTheDefault() {
        List<Cell<?>> cells = DefaultSettingsWidgetFactory.create(GuiThemes.get(), TestHost.mirror("hole-esp").settings).cells;

        WCheckbox fill = editor(cells, 0);
        // Fill defaults to true, so unchecking and then running the checkbox's action is what
        // writes false through.
        fill.checked = false;
        editAndReset(cells, 0, fill.action, TestHost.fill, false);
        // The reset also refreshes the editor, so the checkbox shows the default again.
        assertTrue(fill.checked);

        WIntEdit range = editor(cells, 1);
        range.set(7);
        editAndReset(cells, 1, range.action, TestHost.range, 7);
        assertEquals(5, range.get());

        WIntEdit alpha = editor(cells, 2);
        alpha.set(50);
        // The editor works in int, but the value written is a byte, so the expected value must be
        // (byte) 50 for equals to match.
        editAndReset(cells, 2, alpha.action, TestHost.alpha, (byte) 50);
        assertEquals(10, alpha.get());

        WTextBox label = editor(cells, 3);
        label.set("pit");
        editAndReset(cells, 3, label.action, TestHost.label, "pit");
        assertEquals("hole", label.get());

        WIntEdit height = editor(cells, 4);
        height.set(300);
        editAndReset(cells, 4, height.action, TestHost.height, (short) 300);
        assertEquals(100, height.get());

        // Decimal edits are applied only when the slider is released.
        WDoubleEdit width = editor(cells, 5);
        assertNull(width.action);
        width.set(2.5);
        // 2.5 is inside Width's range of 0 to 5, and it reaches the setting only when the release
        // action runs.
        editAndReset(cells, 5, width.actionOnRelease, TestHost.width, 2.5);
        assertEquals(1.5, width.get());

        WDoubleEdit scale = editor(cells, 6);
        assertNull(scale.action);
        scale.set(0.5);
        // The editor holds a double but Scale is a float; 0.5 is exact in both, so comparing with
        // 0.5f matches.
        editAndReset(cells, 6, scale.actionOnRelease, TestHost.scale, 0.5f);
        // The float default 1f is read back as the double 1.0.
        assertEquals(1.0, scale.get());

        WDropdown<TestHost.Mode> mode = editor(cells, 7);
        mode.set(TestHost.Mode.OUTLINE);
        editAndReset(cells, 7, mode.action, TestHost.mode, TestHost.Mode.OUTLINE);
        assertEquals(TestHost.Mode.FLAT, mode.get());

        WHorizontalList color = editor(cells, 8);
        WQuad quad = (WQuad) color.cells.get(0).widget();
        WButton edit = (WButton) color.cells.get(1).widget();
        assertEquals(GuiRenderer.EDIT, edit.text);
        // Pressing Edit opens a color screen on the wrapper itself (settings index 9), and the
        // edit below goes through that screen's setting.
        edit.action.run();
        ColorSettingScreen screen = (ColorSettingScreen) MeteorClient.mc.field_1755;
        assertSame(settings.get(9), screen.setting);
        // SettingColor(0, 0, 255, 64) reaches RusherHack as a java.awt.Color with the same four
        // components, alpha included.
        editAndReset(cells, 8, () -> screen.setting.set(new SettingColor(0, 0, 255, 64)), TestHost.color, new Color(0, 0, 255, 64));
        // After the reset the quad shows the default red again, components 255, 0, 0 and 128.
        assertEquals(List.of(255, 0, 0, 128), List.of(quad.color.r, quad.color.g, quad.color.b, quad.color.a));
    }

    /** Parses each text in turn, expecting the value after it; null means it is refused and the value stays. */
    private static void parses(int index, Object... textsAndValues) {
        Setting<?> setting = settings.get(index);
        // Arguments come in pairs of text and expected value, so the loop steps by two; an odd
        // count would run past the end of the array.
        for (int i = 0; i < textsAndValues.length; i += 2) {
            Object before = setting.get();
            Object expected = textsAndValues[i + 1];
            // parse must report success exactly when a value is expected, and the text is the
            // failure message so a failing case names itself.
            assertEquals(expected != null, setting.parse((String) textsAndValues[i]), (String) textsAndValues[i]);
            // A refused text must leave the value as it was before that parse.
            assertEquals(expected != null ? expected : before, setting.get(), (String) textsAndValues[i]);
        }
    }

    @Test
    void booleanStringAndNullTexts() {
        // Fill reads true and false in any case and 0 and 1; "toggle" flips the current value,
        // false just before it, so it gives true; "yes" and the empty text are refused.
        parses(0, "TRUE", true, "0", false, "1", true, "False", false, "toggle", true, "yes", null, "", null);
        // Label keeps the text as given, leading and trailing spaces included, unlike the number
        // settings, which trim.
        parses(3, "  a b ", "  a b ");
        // Index 5 is the Extras null setting, which refuses every text, even an empty one.
        parses(5, "anything", null, "", null);
    }

    @Test
    void numberTextsAreTrimmedAndBoundsInclusive() {
        // Range is 0 to 10 with both ends accepted; " 10 " is trimmed to 10, while 11, -1 and a
        // word are refused.
        parses(1, " 10 ", 10, "0", 0, "11", null, "-1", null, "ten", null);
        // Out-of-type numbers are refused, not narrowed to 44 and 100, which are in range.
        parses(2, "300", null, "100", (byte) 100);
        // 1000 is Height's maximum and is accepted once trimmed.
        parses(4, "65636", null, " 1000 ", (short) 1000);
        // NaN is refused, and 5.1 is refused because Width's maximum is 5.0.
        parses(6, "NaN", null, " 5 ", 5.0, "5.1", null);
        // Scale's maximum of 2 is accepted, so the bound is inclusive for floats as well.
        parses(7, "NaN", null, "2", 2f);
    }

    @Test
    void enumAndColorTexts() {
        // Enum names match in any case once trimmed, so " outline " gives OUTLINE; an unknown name
        // is refused.
        parses(8, " outline ", TestHost.Mode.OUTLINE, "circle", null, "flat", TestHost.Mode.FLAT);
        assertTrue(settings.get(9).parse("1 2 3 4"));
        assertEquals(new Color(1, 2, 3, 4), TestHost.color.getValue());
        // 256 is outside 0 to 255 and is refused before a java.awt.Color could be built, and three
        // numbers fail the count; in both cases the color stays 1, 2, 3, 4.
        assertFalse(settings.get(9).parse("0 0 256 0"));
        assertFalse(settings.get(9).parse("1 2 3"));
        assertEquals(new Color(1, 2, 3, 4), TestHost.color.getValue());
    }
}
