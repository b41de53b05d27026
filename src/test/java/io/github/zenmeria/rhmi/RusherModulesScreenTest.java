/*
 * Opens the Rusher tab's screen and checks that it holds one window per category that has mirrored
 * modules, in category order, each listing its modules in name order, and that clicking an entry
 * toggles the RusherHack module itself. A second test toggles the rusher-tab module and expects it
 * to open that screen and switch itself back off. Both rely on the modules registered by
 * TestHost's shared load.
 */
package io.github.zenmeria.rhmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.gui.utils.Cell;
import meteordevelopment.meteorclient.gui.widgets.containers.WWindow;
import meteordevelopment.meteorclient.gui.widgets.pressable.WButton;
import meteordevelopment.meteorclient.systems.modules.Module;
import meteordevelopment.meteorclient.systems.modules.Modules;

import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RusherModulesScreenTest {

    @BeforeAll
    static void load() throws Throwable {
        TestHost.load();
    }

    private static List<String> entries(WWindow window) {
        // Each cell in a window holds the button made by GuiTheme.module, whose text is the
        // module's title.
        return window.cells.stream().map(cell -> ((WButton) cell.widget()).text).toList();
    }

    @Test
    void tabListsEachCategorysModulesAndAClickTogglesOne() {
        RusherModulesTab.INSTANCE.openScreen(GuiThemes.get());
        class_437 screen = MeteorClient.mc.field_1755;
        assertTrue(RusherModulesTab.INSTANCE.isScreen(screen));
        // A screen of any other type is not taken for the tab's screen.
        assertFalse(RusherModulesTab.INSTANCE.isScreen(new class_437()));

        List<Cell<?>> windows = ((RusherModulesScreen) screen).root.cells;
        // Only COMBAT and RENDER get windows; CLIENT is skipped because its list is empty, Hud not
        // being toggleable.
        assertEquals(2, windows.size());
        WWindow combat = (WWindow) windows.get(0).widget();
        WWindow render = (WWindow) windows.get(1).widget();
        assertEquals("COMBAT", combat.title);
        assertEquals(List.of("auto-totem", "surround"), entries(combat));
        assertEquals("RENDER", render.title);
        assertEquals(List.of("hole-esp"), entries(render));

        boolean before = TestHost.surround.isToggled();
        // Cell 1 of the COMBAT window is surround, since auto-totem sorts ahead of it; its action
        // is the module's toggle.
        combat.cells.get(1).widget().action.run();
        assertEquals(!before, TestHost.surround.isToggled());
    }

    @Test
    void rusherTabModuleOpensTheTabAndSwitchesItselfOff() {
        // Clearing the current screen first means the check below can only pass if the toggle
        // itself opened the tab's screen.
        MeteorClient.mc.field_1755 = null;
        Module rusherTab = Modules.get().getAll().stream().filter(module -> module.name.equals("rusher-tab")).findFirst().orElseThrow();
        rusherTab.toggle();
        assertInstanceOf(RusherModulesScreen.class, MeteorClient.mc.field_1755);
        assertFalse(rusherTab.isActive());
    }
}
