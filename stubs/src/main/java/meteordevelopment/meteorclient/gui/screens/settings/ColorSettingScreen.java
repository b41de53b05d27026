package meteordevelopment.meteorclient.gui.screens.settings;

import meteordevelopment.meteorclient.gui.GuiTheme;
import meteordevelopment.meteorclient.settings.Setting;
import meteordevelopment.meteorclient.utils.render.color.SettingColor;

import net.minecraft.class_437;

/** Stand-in for Meteor Client's colour picker screen: the picker is not rebuilt, picking is setting.set. */
public class ColorSettingScreen extends class_437 {
    public final Setting<SettingColor> setting;

    public ColorSettingScreen(GuiTheme theme, Setting<SettingColor> setting) {
        this.setting = setting;
    }
}
