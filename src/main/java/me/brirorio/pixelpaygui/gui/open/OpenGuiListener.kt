/*
 * Handles clicks while the kit shop chest is the top inventory: it cancels every such click, turns
 * pages through the arrow slots, and opens the purchase chest for the clicked kit.
 */
package me.brirorio.pixelpaygui.gui.open

import me.brirorio.pixelpaygui.gui.paykit.PayKitGui
import org.bukkit.ChatColor
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent

class OpenGuiListener : Listener {

    @EventHandler
    fun onClick(e: InventoryClickEvent) {
        val inventory = e.clickedInventory ?: return

        val player = e.whoClicked as Player
        if (player.openInventory.topInventory.holder !is OpenGuiHolder) {
            return
        }

        // Cancelled before checking which inventory was clicked, so items can't be moved in the
        // player's own inventory either while the shop is open.
        e.isCancelled = true

        if (inventory.holder !is OpenGuiHolder) {
            return
        }

        val holder = inventory.holder as OpenGuiHolder

        if (holder.kit != null) {
            return
        }

        val slot = e.slot

        if (slot == OpenGui.nextSlot) {
            OpenGui.setInventory(inventory, holder.page + 1)
            return
        }

        if (slot == OpenGui.previousSlot) {
            if (holder.page != 1) {
                OpenGui.setInventory(inventory, holder.page - 1)
                return
            }
        }

        if (e.currentItem?.type != Material.PAPER) {
            return
        }

        val itemMeta = e.currentItem!!.itemMeta!!
        // Color codes are stripped so the name matches the kit name that OpenGui wrote with a
        // color prefix.
        val kitName = ChatColor.stripColor(itemMeta.displayName)

        e.whoClicked.openInventory(PayKitGui.getInventory(kitName, inventory))
    }

}
