/*
 * Clears a given inventory and lays it out as a kit payment menu, with three payment buttons and a
 * close button.
 */
package me.brirorio.pixelpaygui.gui.paykit

import me.brirorio.pixelpaygui.gui.CommonGuiUtil
import me.brirorio.pixelpaygui.gui.open.OpenGuiHolder
import org.bukkit.inventory.Inventory

object PayKitGui {
    fun getInventory(kit: String, inventory: Inventory): Inventory {
        inventory.clear()
        // The cast fails unless the inventory's holder is an OpenGuiHolder; the kit set here is
        // what clicks read later.
        val holder = inventory.holder as OpenGuiHolder
        holder.kit = kit
        inventory.setItem(20, CommonGuiUtil.alipay)
        inventory.setItem(22, CommonGuiUtil.wechat)
        inventory.setItem(24, CommonGuiUtil.qq)
        inventory.setItem(40, CommonGuiUtil.close)
        return inventory
    }
}
