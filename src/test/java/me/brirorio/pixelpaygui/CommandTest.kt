/*
 * Runs the plug-in's pixelpay command as the shared TestServer player and checks the chat lines
 * and the open inventory that follow. The refusals come from the stubbed BaseMainCommand, which
 * checks permission first, then whether a player is required, then the count of required
 * arguments, and answers with the first check that fails.
 */
package me.brirorio.pixelpaygui

import me.brirorio.pixelpaygui.gui.CommonGuiUtil
import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.command.CommandSender
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class CommandTest {
    /**
     * One player serves the whole JVM, so its op state, messages and open menu carry over between
     * tests unless reset clears them.
     */
    private val player = TestServer.player

    @BeforeEach
    fun reset() {
        player.closeInventory()
        player.setOp(true)
        player.messages.clear()
    }

    @Test
    fun `help lists the subcommands under the name and the alias`() {
        player.performCommand("pixelpay")
        // foo names no subcommand, so the help is printed again, this time with the alias pay as
        // the label in each usage line.
        player.performCommand("pay foo")
        val help = { label: String ->
            listOf("§e§l----- §6§lPixelPayGui §e§l-----", "§7/$label §fopen §7- §e打开礼包购买界面", "§7/$label §fpay <你要充值的数量> §7- §e充值")
        }
        assertEquals(help("pixelpay") + help("pay"), player.messages)
    }

    @Test
    fun `open shows the first page of kits`() {
        player.performCommand("pixelpay open")
        val shop = player.openInventory.topInventory
        assertEquals("礼包购买", shop.title)
        assertEquals(Material.PAPER, shop.getItem(10).type)
        assertEquals("§akit1", shop.getItem(10).itemMeta.displayName)
        assertEquals(listOf("", "§f价格: §a6", "", "§c点击购买"), shop.getItem(10).itemMeta.lore)
        // The arrow at 51 turns to the next page, and 47 stays empty because the first page has no
        // page before it.
        assertEquals(Material.ARROW, shop.getItem(51).type)
        assertNull(shop.getItem(47))
    }

    @Test
    fun `pay opens the top-up menu for an integer amount`() {
        player.performCommand("pixelpay pay 30")
        val menu = player.openInventory.topInventory
        assertEquals("支付 30 元", menu.title)
        assertSame(CommonGuiUtil.alipay, menu.getItem(20))
        assertSame(CommonGuiUtil.wechat, menu.getItem(22))
        assertSame(CommonGuiUtil.qq, menu.getItem(24))
        assertEquals(Material.BARRIER, menu.getItem(40).type)

        player.closeInventory()
        // Closing first lets the holder check below show that a non-integer amount opens no menu.
        player.performCommand("pixelpay pay abc")
        assertEquals(listOf("§c请输入一个整数"), player.messages)
        assertSame(player, player.openInventory.topInventory.holder)
    }

    @Test
    fun `refusals for permission, console and a missing amount`() {
        // This sender is not a Player and is granted every permission, so it passes the permission
        // check and stops at the player-only one.
        val console = object : CommandSender {
            val messages = mutableListOf<String>()
            override fun sendMessage(message: String) { messages.add(message) }
            override fun hasPermission(permission: String) = true
            override fun getName() = "CONSOLE"
        }
        Bukkit.dispatchCommand(console, "pixelpay pay 30")
        assertEquals(listOf("§c这个命令只能由玩家执行"), console.messages)

        // pay has one required argument and none is given here, so the usage line comes back
        // instead of a menu.
        player.performCommand("pixelpay pay")
        player.setOp(false)
        player.performCommand("pixelpay open")
        player.performCommand("pixelpay pay 30")
        val refused = "§c你没有权限执行这个命令"
        assertEquals(listOf("§c用法: §7/pixelpay §fpay <你要充值的数量> §7- §e充值", refused, refused), player.messages)
        assertSame(player, player.openInventory.topInventory.holder)
    }
}
