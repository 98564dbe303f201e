/*
 * Cancels clicks while a PayGuiHolder menu is open and turns a click on a payment slot into a
 * create command with the stored amount, run by the player.
 */
package me.brirorio.pixelpaygui.gui.paymoney

import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent

class PayGuiListener : Listener {

    /**
     * With ignoreCancelled, clicks already cancelled by another listener are skipped entirely.
     */
    @EventHandler(ignoreCancelled = true)
    fun onClick(e: InventoryClickEvent) {

        val inventory = e.clickedInventory ?: return

        val player = e.whoClicked as Player

        val topInventory = player.openInventory.topInventory

        when(topInventory.holder) {
            !is PayGuiHolder -> {return}
        }

        // This is set before the clicked inventory is checked, so moving items in the player's own
        // inventory is blocked too.
        e.isCancelled = true

        when (inventory.holder) {
            !is PayGuiHolder -> {return}
        }

        val holder = inventory.holder as PayGuiHolder

        val slot = e.slot

        when (slot) {
            40 -> {
               player.closeInventory()
                return
            }
        }

        val type = when (slot) {
            20 -> "a"
            22 -> "w"
            24 -> "q"
            else -> null
        }

        type ?: return

        player.closeInventory()
        player.performCommand("vexrmb create ${holder.money} $type")

    }
}
