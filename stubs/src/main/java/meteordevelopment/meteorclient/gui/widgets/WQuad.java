package meteordevelopment.meteorclient.gui.widgets;

import meteordevelopment.meteorclient.utils.render.color.SettingColor;

/** Stand-in for Meteor Client's colour square. */
public class WQuad extends WWidget {
    public SettingColor color;

    public WQuad(SettingColor color) {
        this.color = color;
    }
}
