// Stand-in for the server's part: enables VexRMB and the plug-in of plugin.yml, joins one player and runs typed lines.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Runner implements CommandSender {
    private static final List<JavaPlugin> plugins = new ArrayList<>();

    /** Starts the server in dir (plug-in folders under dir/plugins) and joins the player Steve. */
    public static Player start(File dir) throws Exception {
        // VexRMB is always enabled first and the plugin.yml plug-in second, where a server orders
        // plug-ins by the depend and softdepend entries of their plugin.yml.
        enable(new cn.i8mc.vexrmb.Main(), "VexRMB", dir);
        try (InputStream in = Runner.class.getResourceAsStream("/plugin.yml")) {
            Map<String, String> description = new Yaml().load(in);
            enable((JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance(), description.get("name"), dir);
        }
        Player player = new Player("Steve");
        Bukkit.getOnlinePlayers().add(player);
        return player;
    }

    private static void enable(JavaPlugin plugin, String name, File dir) {
        plugin.init(name, new File(dir, "plugins/" + name));
        plugin.onEnable();
        plugins.add(plugin);
        plugin.getLogger().info("Enabled " + name);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
        Player player = start(new File("target/server"));
        player.setOp(true);
        System.out.println("Steve joined. Type /command, click N, show, a console command, or stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            line = line.trim();
            if (line.startsWith("/")) {
                player.performCommand(line.substring(1));
            } else if (line.matches("click -?\\d+")) {
                // Only the event fires here, and no item moves afterwards whether or not a handler
                // cancels it, where a server carries out an uncancelled click.
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(line.substring(6))));
            } else if (line.equals("show")) {
                Inventory top = player.getOpenInventory().getTopInventory();
                System.out.println("== " + top.getTitle() + " (" + top.getSize() + " slots)");
                for (int slot = 0; slot < top.getSize(); slot++) {
                    ItemStack item = top.getItem(slot);
                    if (item != null) {
                        System.out.println(slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
                    }
                }
            } else if (!line.isEmpty()) {
                Bukkit.dispatchCommand(new Runner(), line);
            }
        }
        plugins.forEach(JavaPlugin::onDisable);
    }

    /** The console. */
    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }
}
