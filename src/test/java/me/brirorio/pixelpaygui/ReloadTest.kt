/*
 * Edits config.yml while a top-up menu is open, then waits up to five seconds for the plug-in's
 * reload log line, because the stubbed TConfig watcher only polls every 200 ms. After that the
 * menu must be closed and the payment items rebuilt for method 2.
 */
package me.brirorio.pixelpaygui

import org.bukkit.Material
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ReloadTest {
    @Test
    fun `a changed config closes the menus and rebuilds the items`() {
        val player = TestServer.player
        player.performCommand("pixelpay pay 30")
        TestServer.writeConfig(TestServer.config.readText().replace("method: 1", "method: 2"))
        val end = System.currentTimeMillis() + 5000
        while (!TestServer.logs.contains("配置文件重载完成") && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        assertSame(player, player.openInventory.topInventory.holder)
        player.performCommand("pixelpay pay 30")
        val alipay = player.openInventory.topInventory.getItem(20)
        assertEquals(Material.DIAMOND, alipay.type)
        assertEquals("§2§3§3§2", alipay.itemMeta.lore.last())
    }
}
