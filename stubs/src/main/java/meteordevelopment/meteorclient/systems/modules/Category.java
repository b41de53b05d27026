package meteordevelopment.meteorclient.systems.modules;

/** Stand-in for Meteor Client's module category. */
public class Category {
    public final String name;

    public Category(String name) {
        this.name = name;
    }
}
