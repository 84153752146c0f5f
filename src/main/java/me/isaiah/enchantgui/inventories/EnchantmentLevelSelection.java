/*
 * Builds the 9-slot level menu for one enchantment: one enchanted book per level, named with the
 * bare level number, then purple panes, and a red Cancel barrier in the last slot. Events reads a
 * clicked book's name as the level to apply and sends a Cancel click back to the category menu.
 */
package me.isaiah.enchantgui.inventories;

import me.isaiah.enchantgui.Util;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantmentLevelSelection{
    public static Inventory EnchantLevelSelect(Enchantment e){
        // The title, stripped of colour, is what Events matches as "select enchantment level"; the
        // null holder lets Events handle the clicks.
        Inventory select = Bukkit.createInventory(null, 9, Util.colorize("&6Select enchantment level"));
        // Example: an enchantment with maximum level 5 gets books "1" to "5" in slots 0 to 4.
        for (int i = 0; i < e.getMaxLevel(); i++) {
            ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                // A plain number with no colour codes, because Events reads the name as the level
                // with NumberUtils.toInt.
                itemMeta.setDisplayName(String.valueOf(i + 1));
                item.setItemMeta(itemMeta);
                select.setItem(i, item);
            }

        }
        // Fills the gap from the last book up to slot 7, keeping slot 8 for Cancel, so maximum
        // level 5 gives panes in slots 5 to 7.
        for (int i = e.getMaxLevel(); i < 8; i++) {
            ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                itemMeta.setDisplayName("");
                item.setItemMeta(itemMeta);
                select.setItem(i, item);
            }
        }
        // Events strips the red colour code and compares the name with "Cancel" to recognise this
        // item.
        ItemStack back = new ItemStack(Material.BARRIER);
        ItemMeta backMeta = back.getItemMeta();
        if(backMeta != null) {
            backMeta.setDisplayName(Util.colorize("&cCancel"));
            back.setItemMeta(backMeta);
            select.setItem(8, back);
        }
        return select;
    }
}
