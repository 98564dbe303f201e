// Stand-in for Bukkit's Player: a joined player with an open view, chat messages and op as the only permission.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private final Inventory inventory = new Inventory(this, 36, "Inventory");
    private final InventoryView ownView = new InventoryView(this, new Inventory(this, 5, "Crafting"));
    private InventoryView view = ownView;
    private boolean op;
    public final List<String> messages = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    public InventoryView openInventory(Inventory top) {
        view = new InventoryView(this, top);
        return view;
    }

    public void closeInventory() {
        view = ownView;
    }

    public boolean performCommand(String line) {
        return Bukkit.dispatchCommand(this, line);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Answers op for every permission name, where Bukkit resolves each permission through
        // attachments and defaults, so an op there can still lack one whose default is false.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
