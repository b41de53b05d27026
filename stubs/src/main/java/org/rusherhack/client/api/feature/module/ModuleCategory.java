package org.rusherhack.client.api.feature.module;

/** Stand-in for RusherHack's module categories. */
public enum ModuleCategory {
    COMBAT, MOVEMENT, RENDER, WORLD, MISC, CLIENT
}
