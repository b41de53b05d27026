package org.rusherhack.client.api.plugin;

/** Stand-in for RusherHack's plugin base: RusherHack calls onLoad and onUnload. */
public abstract class Plugin {
    protected final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    public abstract void onLoad();

    public abstract void onUnload();

    /** Prints each message with its level. */
    public static class Logger {
        public void info(String message) {
            System.out.println("[INFO] " + message);
        }

        public void warn(String message) {
            System.out.println("[WARN] " + message);
        }
    }
}
