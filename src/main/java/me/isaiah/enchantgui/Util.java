/*
 * Turns '&' colour codes in plugin messages into Bukkit chat colour codes.
 */
package me.isaiah.enchantgui;

import org.bukkit.ChatColor;

public class Util {
    public static String colorize(String msg){
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
