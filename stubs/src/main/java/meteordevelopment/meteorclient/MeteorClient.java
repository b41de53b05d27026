package meteordevelopment.meteorclient;

import net.minecraft.class_310;

/** Stand-in for Meteor Client's entry point: it holds the one game client. */
public class MeteorClient {
    public static final class_310 mc = new class_310();
}
