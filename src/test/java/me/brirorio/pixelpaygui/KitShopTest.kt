/*
 * Opens the kit shop before each test and clicks its slots with Player.click, which fires an
 * InventoryClickEvent at the plug-in. Buying a kit takes two clicks in the same inventory: the
 * first stores the kit on OpenGuiHolder and lays out the payment items, and the second places the
 * order through the stubbed vexrmb command.
 */
package me.brirorio.pixelpaygui

import me.brirorio.pixelpaygui.gui.CommonGuiUtil
import me.brirorio.pixelpaygui.gui.open.OpenGuiHolder
import org.bukkit.Material
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class KitShopTest {
    private val player = TestServer.player

    @BeforeEach
    fun open() {
        player.performCommand("pixelpay open")
    }

    private fun name(slot: Int) = player.openInventory.topInventory.getItem(slot)?.itemMeta?.displayName

    @Test
    fun `arrows turn the pages`() {
        player.click(47)
        assertEquals("§akit1", name(10))
        player.click(51)
        // With 25 kits and a second page of kit22 to kit25, the first page holds 21 kits, and slot
        // 14 here is empty.
        assertEquals(listOf("§akit22", "§akit23", "§akit24", "§akit25", null), (10..14).map(::name))
        assertEquals(Material.ARROW, player.openInventory.topInventory.getItem(47).type)
        player.click(47)
        assertEquals("§akit1", name(10))
        assertNull(player.openInventory.topInventory.getItem(47))
    }

    @Test
    fun `a kit chosen on a method slot is paid by the next click only, and close buys nothing`() {
        val shop = player.openInventory.topInventory
        // Slot 22 holds kit11 on page one and holds wechat in the payment layout, so clicking the
        // same slot twice first picks kit11 and then pays for it by WeChat.
        player.click(22)
        assertSame(shop, player.openInventory.topInventory)
        assertEquals("kit11", (shop.holder as OpenGuiHolder).kit)
        assertEquals(listOf(CommonGuiUtil.alipay, CommonGuiUtil.wechat, CommonGuiUtil.qq, CommonGuiUtil.close),
            listOf(20, 22, 24, 40).map { shop.getItem(it) })
        assertEquals(emptyList<String>(), TestServer.orders)

        player.click(22)
        assertSame(player, player.openInventory.topInventory.holder)
        assertEquals(listOf("Steve kit kit11 w"), TestServer.orders)
        // The price is 66 because kits.yml gives kit n a price of 6n, so kit11 costs 11 × 6.
        assertEquals("§a订单 #1 已创建: 66 元, 微信支付, §c未支付", player.messages.last())

        player.performCommand("pixelpay open")
        player.click(10)
        player.click(40)
        assertSame(player, player.openInventory.topInventory.holder)
        assertEquals(1, TestServer.orders.size)
    }

    @Test
    fun `every click is cancelled while a menu is open`() {
        assertTrue(player.click(60).isCancelled)
        assertTrue(player.click(0).isCancelled)
        assertTrue(player.click(10).isCancelled)
        assertTrue(player.click(60).isCancelled)
        assertTrue(player.click(0).isCancelled)
    }
}
