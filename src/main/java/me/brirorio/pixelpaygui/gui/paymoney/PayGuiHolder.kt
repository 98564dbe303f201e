/*
 * Marks an inventory as a money payment menu and carries the amount to charge.
 */
package me.brirorio.pixelpaygui.gui.paymoney

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder

class PayGuiHolder : InventoryHolder {

    lateinit var money : Integer
    private lateinit var inventory: Inventory

    override fun getInventory(): Inventory {
        return inventory
    }
}
