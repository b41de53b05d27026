package net.minecraft;

/** Stand-in for Minecraft's saved-data tag: the plugin only passes it along. */
public class class_2487 {
}
