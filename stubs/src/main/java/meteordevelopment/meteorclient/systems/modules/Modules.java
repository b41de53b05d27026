package meteordevelopment.meteorclient.systems.modules;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for Meteor Client's module system: absent until the game has started it. */
public class Modules {
    private static volatile Modules instance;
    private final List<Module> modules = new CopyOnWriteArrayList<>();

    public static Modules get() {
        return instance;
    }

    /** The game starting Meteor's module system. */
    public static void init() {
        instance = new Modules();
    }

    public void add(Module module) {
        modules.add(module);
    }

    public List<Module> getAll() {
        return modules;
    }
}
