// Stand-in for Bukkit's SkullMeta: a head's meta, its game profile kept in the private field that the plug-in sets.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private Object profile;
}
