// Stand-in for Bukkit's InventoryClickEvent: a click on one raw slot of a player's open view.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final Inventory clickedInventory;
    private final int slot;
    private boolean cancelled;

    /** Raw slots count the top inventory first, then the player's own; others are outside the view. */
    public InventoryClickEvent(InventoryView view, int rawSlot) {
        this.view = view;
        int topSize = view.getTopInventory().getSize();
        boolean bottom = rawSlot >= topSize && rawSlot < topSize + view.getBottomInventory().getSize();
        this.clickedInventory = rawSlot >= 0 && rawSlot < topSize ? view.getTopInventory() : bottom ? view.getBottomInventory() : null;
        this.slot = bottom ? rawSlot - topSize : rawSlot;
    }

    public Player getWhoClicked() {
        return view.getPlayer();
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    /** Air for an empty slot, null outside the view. */
    public ItemStack getCurrentItem() {
        ItemStack item = clickedInventory == null ? null : clickedInventory.getItem(slot);
        return item == null && clickedInventory != null ? new ItemStack(Material.AIR) : item;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
