/*
 * A Meteor module in the Misc category whose activation opens the Rusher tab, so the tab can be
 * reached through a key bind.
 */
package io.github.zenmeria.rhmi;

import meteordevelopment.meteorclient.gui.GuiThemes;
import meteordevelopment.meteorclient.systems.modules.Categories;

public class RusherTabBindModule extends meteordevelopment.meteorclient.systems.modules.Module {

    public RusherTabBindModule() {
        super(Categories.Misc, "rusher-tab", "Lets you bind the rusherhack tab");
    }

    @Override
    public void onActivate() {
        RusherModulesTab.INSTANCE.openScreen(GuiThemes.get());
        // Switching itself straight back off lets each later activation reopen the screen.
        toggle();
    }

}
