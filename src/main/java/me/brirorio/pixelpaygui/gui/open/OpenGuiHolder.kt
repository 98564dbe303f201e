/*
 * Holds the page a kit shop chest shows, and a kit name; OpenGuiListener ignores clicks once kit
 * is set.
 */
package me.brirorio.pixelpaygui.gui.open

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder

class OpenGuiHolder : InventoryHolder {

    private lateinit var inventory: Inventory
    var page = 1
    var kit: String? = null

    override fun getInventory(): Inventory {
        return inventory
    }

    fun setInventory(inventory: Inventory) {
        this.inventory = inventory
    }
}
