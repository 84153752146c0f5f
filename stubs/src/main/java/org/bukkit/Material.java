// Stand-in for the Bukkit API (not the real one): the materials that the plug-in uses.
package org.bukkit;

public enum Material {
    AIR, BARRIER, DIAMOND_CHESTPLATE, DIAMOND_PICKAXE, DIAMOND_SWORD, ENCHANTED_BOOK, PURPLE_STAINED_GLASS_PANE
}
