/*
 * Carries the amount a payment chest was opened for; PayGuiListener reads money to build the
 * payment command.
 */
package me.brirorio.pixelpaygui.gui.pay

import org.bukkit.inventory.Inventory
import org.bukkit.inventory.InventoryHolder

class PayGuiHolder : InventoryHolder {

    lateinit var money: Integer

    private lateinit var inventory: Inventory

    override fun getInventory(): Inventory {
        return inventory
    }

    fun setInventory(inventory: Inventory) {
        this.inventory = inventory
    }
}
