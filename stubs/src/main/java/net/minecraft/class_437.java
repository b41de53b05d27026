package net.minecraft;

/** Stand-in for Minecraft's screen: nothing is drawn here. */
public class class_437 {
}
