// Stand-in for TabooLib 5's Materials: the item types the plug-in uses, each made into a new item stack.
package io.izzel.taboolib.util.lite;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public enum Materials {
    ARROW, BARRIER, DIAMOND, PAPER, PLAYER_HEAD;

    public ItemStack parseItem() {
        return new ItemStack(Material.valueOf(name()));
    }
}
