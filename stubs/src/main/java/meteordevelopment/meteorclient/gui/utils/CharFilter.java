package meteordevelopment.meteorclient.gui.utils;

/** Stand-in for Meteor Client's text box filter. */
public interface CharFilter {
    boolean filter(String text, char c);
}
