/*
 * Opens the top-up menu for 12 and checks that clicks outside it, inside it and on close at slot
 * 40 are all cancelled; the close click also shuts the menu, after which a click is left alone.
 * Paying 30 by Alipay at slot 20 must then record one create order and close the menu.
 */
package me.brirorio.pixelpaygui

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class TopUpTest {
    @Test
    fun `a top-up is paid through vexrmb, other clicks are cancelled and close buys nothing`() {
        val player = TestServer.player
        player.performCommand("pixelpay pay 12")
        assertTrue(player.click(60).isCancelled)
        assertTrue(player.click(0).isCancelled)
        assertTrue(player.click(40).isCancelled)
        assertSame(player, player.openInventory.topInventory.holder)
        assertFalse(player.click(1).isCancelled)

        player.performCommand("pixelpay pay 30")
        player.click(20)
        assertSame(player, player.openInventory.topInventory.holder)
        assertEquals(listOf("Steve create 30 a"), TestServer.orders)
        assertEquals("§a订单 #1 已创建: 30 元, 支付宝支付, §c未支付", player.messages.last())
    }
}
