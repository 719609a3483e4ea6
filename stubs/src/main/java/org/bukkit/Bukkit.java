// Bukkit API stand-in: prints to the console and calls event handlers.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.*;
import org.bukkit.plugin.*;

public final class Bukkit {

    private static final List<Listener> listeners = new ArrayList<>();

    private static final PluginManager pluginManager = new PluginManager() {
        public void registerEvents(Listener listener, Plugin plugin) {
            listeners.add(listener);
        }

        public void callEvent(Event event) {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException ex) {
                            // A handler that throws ends the whole call with
                            // IllegalStateException, whereas Bukkit logs the error and still runs
                            // the remaining handlers.
                            throw new IllegalStateException(ex);
                        }
                    }
                }
            }
        }
    };

    public static ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
