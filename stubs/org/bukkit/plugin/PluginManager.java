// Stand-in for Bukkit's plugin manager: registers listeners and calls their click handlers in registration order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(JavaPlugin plugin, Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Handler(plugin, listener, method));
            }
        }
    }

    public void callEvent(InventoryClickEvent event) {
        // Handlers run in registration order, where Bukkit runs them by EventPriority first.
        for (Handler handler : handlers) {
            if (!event.isCancelled() || !handler.method.getAnnotation(EventHandler.class).ignoreCancelled()) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    handler.plugin.getLogger().log(Level.SEVERE, "Could not pass event to " + handler.listener, e.getCause());
                }
            }
        }
    }
}
