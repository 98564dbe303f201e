/*
 * Builds a new 54-slot payment menu titled with the amount, and stores the amount on a
 * PayGuiHolder for the click listener.
 */
package me.brirorio.pixelpaygui.gui.paymoney

import me.brirorio.pixelpaygui.gui.CommonGuiUtil
import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory

object PayGui {
    fun getInventory(money: Int): Inventory {
        val holder = PayGuiHolder()
        val inventory = Bukkit.createInventory(holder , 54 , "支付 $money 元")
        holder.money = money as Integer
        inventory.setItem(20, CommonGuiUtil.alipay)
        inventory.setItem(22, CommonGuiUtil.wechat)
        inventory.setItem(24, CommonGuiUtil.qq)
        inventory.setItem(40, CommonGuiUtil.close)
        return inventory
    }
}
