package meteordevelopment.meteorclient.systems.modules;

/** Stand-in for Meteor Client's categories: only the one the plugin uses. */
public class Categories {
    public static final Category Misc = new Category("Misc");
}
