package meteordevelopment.meteorclient.gui.tabs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Meteor Client's tab list; plugins add to it from their own threads. */
public class Tabs {
    private static final List<Tab> tabs = new CopyOnWriteArrayList<>();

    public static List<Tab> get() {
        return tabs;
    }
}
