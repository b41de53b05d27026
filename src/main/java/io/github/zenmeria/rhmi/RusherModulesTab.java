/*
 * Provides a single Meteor tab titled "Rusher" whose screen is a RusherModulesScreen built with
 * the given theme.
 */
package io.github.zenmeria.rhmi;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.gui.tabs.Tab;
import meteordevelopment.meteorclient.gui.tabs.TabScreen;

import net.minecraft.class_437;

public class RusherModulesTab extends Tab {
	public static RusherModulesTab INSTANCE = new RusherModulesTab();

	private RusherModulesTab() {
		super("Rusher");
	}

	@Override
	public TabScreen createScreen(GuiTheme theme) {
		return new RusherModulesScreen(theme);
	}

	/**
	 * Lets Meteor recognise this tab's own screen by its class.
	 */
	@Override
	public boolean isScreen(class_437 screen) {
		return screen instanceof RusherModulesScreen;
	}
}
