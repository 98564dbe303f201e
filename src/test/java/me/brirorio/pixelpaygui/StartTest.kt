/*
 * Checks what start-up left behind: config.yml copied out with method 1, the pixelpay command
 * registered, and the payment items built as player heads. It then rewrites the method to 2 and
 * then to 7, reloading the config and calling initInventory itself rather than waiting for the
 * watcher. With 7 the items must fall back to heads and the fallback must be logged.
 */
package me.brirorio.pixelpaygui

import com.mojang.authlib.GameProfile
import me.brirorio.pixelpaygui.gui.CommonGuiUtil
import org.bukkit.Material
import org.bukkit.inventory.ItemStack
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class StartTest {
    /**
     * Reads the head's texture through the private profile field of its meta; the !! throws if no
     * textures property was set.
     */
    private fun texture(item: ItemStack): String {
        val field = item.itemMeta.javaClass.getDeclaredField("profile")
        field.isAccessible = true
        return (field.get(item.itemMeta) as GameProfile).properties["textures"]!!.value
    }

    @Test
    fun `start saves the config, registers the command and builds the items by method`() {
        val player = TestServer.player
        assertTrue(TestServer.config.readText().contains("method: 1"))
        assertTrue(player.performCommand("pixelpay"))
        assertEquals(Material.PLAYER_HEAD, CommonGuiUtil.qq.type)
        assertEquals("qq-texture", texture(CommonGuiUtil.qq))
        assertEquals("wechat-texture", texture(CommonGuiUtil.wechat))
        assertEquals("alipay-texture", texture(CommonGuiUtil.alipay))
        assertTrue(TestServer.logs.none { it.contains("界面加载方式配置异常") })

        val text = TestServer.config.readText()
        TestServer.writeConfig(text.replace("method: 1", "method: 2"))
        ConfigManager.config.reload()
        Main.instance.initInventory()
        assertEquals(Material.DIAMOND, CommonGuiUtil.qq.type)
        assertEquals(listOf("§7点击使用QQ支付", "§2§3§3§0"), CommonGuiUtil.qq.itemMeta.lore)
        assertEquals("§2§3§3§1", CommonGuiUtil.wechat.itemMeta.lore.last())
        assertEquals("§2§3§3§2", CommonGuiUtil.alipay.itemMeta.lore.last())

        // The text is built from the saved original, so method 1 becomes 7, a value the test
        // expects the plug-in to reject.
        TestServer.writeConfig(text.replace("method: 1", "method: 7"))
        ConfigManager.config.reload()
        Main.instance.initInventory()
        assertEquals(Material.PLAYER_HEAD, CommonGuiUtil.qq.type)
        assertTrue(TestServer.logs.contains("界面加载方式配置异常，使用默认配置"))
    }
}
