/*
 * Cancels clicks while an OpenGuiHolder menu is open and turns a click on a payment slot into a
 * kit command run by the player.
 */
package me.brirorio.pixelpaygui.gui.paykit

import me.brirorio.pixelpaygui.gui.open.OpenGuiHolder
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent

class PayKitGuiListener : Listener {

    @EventHandler
    fun onClick(e: InventoryClickEvent) {

        val inventory = e.clickedInventory ?: return

        val player = e.whoClicked as Player

        val topInventory = player.openInventory.topInventory

        when(topInventory.holder) {
            !is OpenGuiHolder -> {return}
        }

        // This is cancelled before the clicked inventory is checked, so clicks in the player's own
        // inventory are blocked too.
        e.isCancelled = true

        when (inventory.holder) {
            !is OpenGuiHolder -> {return}
        }

        val holder = inventory.holder as OpenGuiHolder

        // If PayKitGui.getInventory set no kit, there is nothing to buy.
        holder.kit ?: return

        val slot = e.slot



        when (slot) {
            40 -> {
                player.closeInventory()
                return
            }
        }


        // Slots 20, 22 and 24 match the buttons that PayKitGui places, and any other slot does
        // nothing.
        val type = when (slot) {
            20 -> "a"
            22 -> "w"
            24 -> "q"
            else -> null
        }

        type ?: return

        player.closeInventory()
        player.performCommand("vexrmb kit ${holder.kit} $type")



    }
}
