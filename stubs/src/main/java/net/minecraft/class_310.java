package net.minecraft;

/** Stand-in for Minecraft's game client: it only remembers the open screen. */
public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }
}
