/*
 * Holds the three payment-method display items, qq, wechat and alipay, along with a close button.
 * Either initHeadInventory or initOptifineInventory fills the three items, using names and lore
 * taken from the items.<method> config keys. The first of these builds the items from skulls, and
 * the second builds them from diamonds. Until one of them has run, reading qq, wechat or alipay
 * throws, because the three are lateinit.
 */
package me.brirorio.pixelpaygui.gui

import io.izzel.taboolib.util.item.ItemBuilder
import io.izzel.taboolib.util.lite.Materials
import me.brirorio.pixelpaygui.ConfigManager
import me.brirorio.pixelpaygui.util.Skulls
import org.bukkit.inventory.ItemStack

object CommonGuiUtil {
    lateinit var qq:ItemStack
    lateinit var wechat:ItemStack
    lateinit var alipay:ItemStack
    /**
     * The close button is built once, when the object first loads, and reads no config, so reloads
     * leave it unchanged.
     */
    var close:ItemStack=ItemBuilder(Materials.BARRIER.parseItem()).name("§c关闭").build()
    /**
     * Each skull's texture comes from head.<method>. Calling this again, after a reload for
     * example, replaces all three items.
     */
    fun initHeadInventory(){
        qq=ItemBuilder(Skulls.getTextureSkull(ConfigManager.config.getString("head.qq")))
            .name(ConfigManager.config.getStringColored("items.qq.name"))
            .lore(ConfigManager.config.getStringListColored("items.qq.lore"))
            .build()
        wechat=ItemBuilder(Skulls.getTextureSkull(ConfigManager.config.getString("head.wechat")))
            .name(ConfigManager.config.getStringColored("items.wechat.name"))
            .lore(ConfigManager.config.getStringListColored("items.wechat.lore"))
            .build()
        alipay=ItemBuilder(Skulls.getTextureSkull(ConfigManager.config.getString("head.alipay")))
            .name(ConfigManager.config.getStringColored("items.alipay.name"))
            .lore(ConfigManager.config.getStringListColored("items.alipay.lore"))
            .build()
    }
    /**
     * Because all three items share one material, their names, lore and the marker line are all
     * that separate them.
     */
    fun initOptifineInventory(){
        // Hidden colour-code markers at the end of the lore tell the items apart
        qq=ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.qq.name"))
            .lore(
                ConfigManager.config.getStringListColored("items.qq.lore")
                    .apply {
                        // The marker is added as the last lore line, after every configured line.
                        add("§2§3§3§0")
                    }
            )
            .build()
        wechat=ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.wechat.name"))
            .lore(
                ConfigManager.config.getStringListColored("items.wechat.lore")
                    .apply {
                        // This marker differs from the qq one only in its final code.
                        add("§2§3§3§1")
                    }
            )
            .build()
        alipay=ItemBuilder(Materials.DIAMOND.parseItem())
            .name(ConfigManager.config.getStringColored("items.alipay.name"))
            .lore(
                ConfigManager.config.getStringListColored("items.alipay.lore")
                    .apply {
                        // This marker differs from both markers above only in its final code.
                        add("§2§3§3§2")
                    }
            )
            .build()
    }
}
