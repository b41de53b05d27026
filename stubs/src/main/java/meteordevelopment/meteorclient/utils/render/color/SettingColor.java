package meteordevelopment.meteorclient.utils.render.color;

/** Stand-in for Meteor Client's colour value. */
public class SettingColor {
    public int r, g, b, a;

    public SettingColor(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
