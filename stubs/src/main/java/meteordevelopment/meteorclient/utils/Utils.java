package meteordevelopment.meteorclient.utils;

/** Stand-in for Meteor Client's utilities: the window has a fixed width. */
public class Utils {
    /**
     * Fixed here, unlike Meteor's, which reads the game window's actual width.
     */
    public static int getWindowWidth() {
        return 1920;
    }
}
