/*
 * Closes any open pay or open GUI whenever the injected config reloads, then rebuilds the plugin's
 * inventories and logs that the reload finished.
 */
package me.brirorio.pixelpaygui

import io.izzel.taboolib.module.config.TConfig
import io.izzel.taboolib.module.inject.TFunction
import io.izzel.taboolib.module.inject.TInject
import me.brirorio.pixelpaygui.gui.open.OpenGuiHolder
import me.brirorio.pixelpaygui.gui.paymoney.PayGuiHolder
import org.bukkit.Bukkit

object ConfigManager {
    @TInject
    lateinit var config: TConfig
    @TFunction.Init
    fun init() {
        // The listener body runs on every reload, so players never keep a GUI whose items were
        // built from the old settings.
        config.listener {
            Bukkit.getOnlinePlayers().filter {
                it.openInventory!=null
            }.filter {
                it.openInventory.topInventory!=null
            }.filter {
                // Only inventories held by one of these two GUI holders are closed, and every
                // other open inventory stays as it is.
                it.openInventory.topInventory.holder is PayGuiHolder||it.openInventory.topInventory.holder is OpenGuiHolder
            }.forEach {
                it.closeInventory()
            }
            Main.instance.initInventory()
            Main.instance.logger.info("配置文件重载完成")
        }
    }
}
