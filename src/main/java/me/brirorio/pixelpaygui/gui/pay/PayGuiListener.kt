/*
 * Handles clicks while the payment chest is the top inventory: each click is cancelled, and a
 * click on one of the three method slots closes the chest and makes the player run the vexrmb
 * create command with the stored amount and a one-letter method code.
 */
package me.brirorio.pixelpaygui.gui.pay

import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent

class PayGuiListener : Listener {

    @EventHandler(ignoreCancelled = true)
    fun onClick(e: InventoryClickEvent) {
        val inventory = e.clickedInventory ?: return

        val player = e.whoClicked as Player
        if (player.openInventory.topInventory.holder !is PayGuiHolder) {
            return
        }

        e.isCancelled = true

        if (inventory.holder !is PayGuiHolder) {
            return
        }

        val holder = inventory.holder as PayGuiHolder

        // Slots match PayGui's layout: 20 alipay, 22 wechat, 24 qq, 40 close; for example, amount
        // 30 on slot 22 runs vexrmb create 30 w.
        when (e.slot) {

            22 -> {
                player.closeInventory()
                player.performCommand("vexrmb create " + holder.money + ' ' + "w")
            }

            20 -> {
                player.closeInventory()
                player.performCommand("vexrmb create " + holder.money + ' ' + "a")
            }

            24 -> {
                player.closeInventory()
                player.performCommand("vexrmb create " + holder.money + ' ' + "q")
            }

            40 -> {
                player.closeInventory()
            }

        }
    }

}
