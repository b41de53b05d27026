package org.rusherhack.client.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.rusherhack.client.api.feature.module.Module;

/** Stand-in for RusherHack's API: only its module manager. */
public class RusherHackAPI {
    private static final ModuleManager moduleManager = new ModuleManager();

    public static ModuleManager getModuleManager() {
        return moduleManager;
    }

    /** Holds RusherHack's features in the order they were registered. */
    public static class ModuleManager {
        private final List<Module> features = new CopyOnWriteArrayList<>();

        public void registerFeature(Module feature) {
            features.add(feature);
        }

        public List<Module> getFeatures() {
            return features;
        }
    }
}
