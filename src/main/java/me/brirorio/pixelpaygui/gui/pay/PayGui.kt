/*
 * Builds the 54-slot payment chest for a given amount, with three payment-method items at slots
 * 20, 22 and 24 and a close barrier at 40, keeping the amount on a PayGuiHolder. The three method
 * items are lateinit and must be built by one of the init functions before getInventory is first
 * called: initHeadInventory uses textured skulls from the head.* config keys,
 * initOptifineInventory uses diamonds. PayGuiListener maps the same slot numbers to payment
 * commands.
 */
package me.brirorio.pixelpaygui.gui.pay

import io.izzel.taboolib.util.item.ItemBuilder
import io.izzel.taboolib.util.lite.Materials
import me.brirorio.pixelpaygui.ConfigManager
import me.brirorio.pixelpaygui.util.Skulls
import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

object PayGui {

    private lateinit var qq: ItemStack
    private lateinit var wechat: ItemStack
    private lateinit var alipay: ItemStack
    private val close = ItemBuilder(Materials.BARRIER.parseItem()).name("§c关闭").build()

    fun getInventory(money: Int): Inventory {
        val holder = PayGuiHolder()
        val inventory = Bukkit.createInventory(holder, 54, "支付 $money 元")
        // Cast to the boxed Integer type the holder's lateinit field needs, since lateinit can't
        // hold a primitive Int.
        holder.money = money as Integer

        inventory.setItem(20, alipay)
        inventory.setItem(22, wechat)
        inventory.setItem(24, qq)

        inventory.setItem(40, close)

        return inventory
    }

    /**
     * The config values head.qq, head.wechat and head.alipay must be present, otherwise the !!
     * throws.
     */
    fun initHeadInventory() {
        val qqHead = ConfigManager.config.getString("head.qq")!!
        qq = ItemBuilder(Skulls.getTextureSkull(qqHead))
            .name(ConfigManager.config.getStringColored("items.qq.name"))
            .lore(ConfigManager.config.getStringListColored("items.qq.lore"))
            .build()
        val wechatHead = ConfigManager.config.getString("head.wechat")!!
        wechat = ItemBuilder(Skulls.getTextureSkull(wechatHead))
            .name(ConfigManager.config.getStringColored("items.wechat.name"))
            .lore(ConfigManager.config.getStringListColored("items.wechat.lore"))
            .build()
        val alipayHead = ConfigManager.config.getString("head.alipay")!!
        alipay = ItemBuilder(Skulls.getTextureSkull(alipayHead))
            .name(ConfigManager.config.getStringColored("items.alipay.name"))
            .lore(ConfigManager.config.getStringListColored("items.alipay.lore"))
            .build()
    }

    fun initOptifineInventory() {
        qq = ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.qq.name"))
            .lore(ConfigManager.config.getStringListColored("items.qq.lore").let {
                it.add("§2§3§3§0")
                it
            })
            .build()

        wechat = ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.wechat.name"))
            .lore(ConfigManager.config.getStringListColored("items.wechat.lore").let {
                it.add("§2§3§3§1")
                it
            })
            .build()

        alipay = ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.alipay.name"))
            .lore(ConfigManager.config.getStringListColored("items.alipay.lore").let {
                it.add("§2§3§3§2")
                it
            })
            .build()
    }
}
