// Stand-in for Bukkit's Material: the item types the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, ARROW, BARRIER, DIAMOND, PAPER, PLAYER_HEAD
}
