/*
 * Builds the paged kit shop chest: each page shows up to 21 kits read from the vexrmb kit manager
 * as paper items carrying the kit name and price, with arrow buttons at slots 47 and 51.
 * setInventory redraws an existing chest in place and records the page on its OpenGuiHolder, which
 * OpenGuiListener reads to turn pages.
 */
package me.brirorio.pixelpaygui.gui.open

import cn.i8mc.vexrmb.Main
import io.izzel.taboolib.util.item.ItemBuilder
import io.izzel.taboolib.util.lite.Materials
import me.brirorio.kit.Kit
import org.bukkit.Bukkit
import org.bukkit.inventory.Inventory
import org.bukkit.inventory.ItemStack

object OpenGui {

    val next: ItemStack = ItemBuilder(Materials.ARROW.parseItem())
        .name("§a下一页")
        .build()
    val previous: ItemStack = ItemBuilder(Materials.ARROW.parseItem())
        .name("§a上一页")
        .build()

    val nextSlot = 51
    val previousSlot = 47
    /**
     * Seven slots in each of the three middle rows of the 54-slot chest, so one page holds 21
     * kits.
     */
    val kitSlots = arrayOf(10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23, 24, 25, 28, 29, 30, 31, 32, 33, 34)

    fun getInventory(page: Int = 1): Inventory {
        val holder = OpenGuiHolder()
        val inventory = Bukkit.createInventory(holder, 54, "礼包购买")
        holder.page = page
        setInventory(inventory, page)
        return inventory
    }

    fun setInventory(inventory: Inventory, page: Int) {
        inventory.clear()

        if (page != 1) {
            inventory.setItem(previousSlot, previous)
        }

        (inventory.holder as OpenGuiHolder).page = page
        inventory.setItem(nextSlot, next)

        // Page p covers kit indices (p-1)*21 until p*21; for page 2 that is 21..41, and i % 21
        // maps index 21 to the first slot, 10.
        for (i in (page - 1) * kitSlots.size until page * kitSlots.size) {
            // Past the last kit getOrNull yields null and the loop stops.
            val kit = getKits().entries.toList().getOrNull(i) ?: break
            val item = ItemBuilder(Materials.PAPER.parseItem())
                .name("§a" + kit.value.name)
                .lore(*arrayOf("", "§f价格: §a" + kit.value.money, "", "§c点击购买"))
                .build()
            inventory.setItem(kitSlots[i % kitSlots.size], item)
        }
    }

    fun getKits(): Map<String, Kit> {
        Class.forName("cn.i8mc.vexrmb.Main")

        // the kit manager keeps its kits in a private "data" field
        val kitManager = Main.getInstance().kitManager
        val dataField = kitManager.javaClass.getDeclaredField("data")
        dataField.isAccessible = true

        return dataField.get(kitManager) as Map<String, Kit>
    }

}
