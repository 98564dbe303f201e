// Stand-in for the Bukkit server API: the one server's players, plugin manager and command map.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Collection<Player> players = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final SimpleCommandMap commandMap = new SimpleCommandMap();

    /**
     * Bukkit hands out an unmodifiable view of the online players, while this stub returns its own
     * mutable list.
     */
    public static Collection<Player> getOnlinePlayers() {
        return players;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static SimpleCommandMap getCommandMap() {
        return commandMap;
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(holder, size, title);
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        return commandMap.dispatch(sender, line);
    }
}
