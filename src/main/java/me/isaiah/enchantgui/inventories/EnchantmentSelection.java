/*
 * Builds the four category menus, each listing the enchantments of one Enchantments list as
 * enchanted books in list order from slot 0 and filling the remaining slots with purple glass
 * panes. A book's name is derived from the enchantment's key so Events can turn it back into the
 * key and look the enchantment up. The four methods differ only in list, title and size: 18 slots
 * for combat, armor and tool, 9 for misc.
 */
package me.isaiah.enchantgui.inventories;

import me.isaiah.enchantgui.Util;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantmentSelection {

    public static Inventory SelectArmorEnchantmentInventory(){
        // The title, stripped of colour and lowercased, must match the one Events checks; the null
        // holder lets Events handle clicks here.
        Inventory selectArmorEnchantment = Bukkit.createInventory(null, 18, Util.colorize("&6Select an armor enchantment"));
        // times counts the books placed and is the next free slot, so the pane loop starts right
        // after the last book.
        int times = 0;
        for(Enchantment enchantment : Enchantments.armorEnchantments){
            ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
            ItemMeta itemMeta = item.getItemMeta();
            if(itemMeta != null) {
                // Example: minecraft:fire_protection becomes "fire protection", then "Fire
                // Protection"; Events lowercases it and swaps spaces back to underscores to
                // rebuild the key fire_protection.
                itemMeta.setDisplayName(WordUtils.capitalize(enchantment.getKey().toString().replace("minecraft:", "").replace("_", " ")));
            }
            item.setItemMeta(itemMeta);
            selectArmorEnchantment.setItem(times, item);
            times++;
        }
        // Events cancels clicks on these panes, while a click on a book is cancelled only when its
        // name resolves to an enchantment, which is then handed to InventoryManager.
        for (int i = times; i < 18; i++){
            ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                itemMeta.setDisplayName("");
                item.setItemMeta(itemMeta);
                selectArmorEnchantment.setItem(i, item);
            }
        }
        return selectArmorEnchantment;
    }

    public static Inventory SelectCombatEnchantmentInventory(){
        // Same layout as the armor menu, but listing Enchantments.combatEnchantments under the
        // combat title.
        Inventory selectCombatEnchantment = Bukkit.createInventory(null, 18, Util.colorize("&6Select a combat enchantment"));
        int times = 0;
        for(Enchantment enchantment : Enchantments.combatEnchantments){
            ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
            ItemMeta itemMeta = item.getItemMeta();
            if(itemMeta != null) {
                itemMeta.setDisplayName(WordUtils.capitalize(enchantment.getKey().toString().replace("minecraft:", "").replace("_", " ")));
            }
            item.setItemMeta(itemMeta);
            selectCombatEnchantment.setItem(times, item);
            times++;
        }

        // With times books placed, slots times to 17 get panes; for example, 7 books leave slots 7
        // to 17, which is 11 panes.
        for (int i = times; i < 18; i++){
            ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                itemMeta.setDisplayName("");
                item.setItemMeta(itemMeta);
                selectCombatEnchantment.setItem(i, item);
            }
        }
        return selectCombatEnchantment;
    }

    public static Inventory SelectToolEnchantmentInventory(){
        // Same layout again, for Enchantments.toolEnchantments.
        Inventory selectToolEnchantment = Bukkit.createInventory(null, 18, Util.colorize("&6Select a tool enchantment"));
        int times = 0;
        for(Enchantment enchantment : Enchantments.toolEnchantments){
            ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
            ItemMeta itemMeta = item.getItemMeta();
            if(itemMeta != null) {
                itemMeta.setDisplayName(WordUtils.capitalize(enchantment.getKey().toString().replace("minecraft:", "").replace("_", " ")));
            }
            item.setItemMeta(itemMeta);
            selectToolEnchantment.setItem(times, item);
            times++;
        }
        for (int i = times; i < 18; i++){
            ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                itemMeta.setDisplayName("");
                item.setItemMeta(itemMeta);
                selectToolEnchantment.setItem(i, item);
            }
        }
        return selectToolEnchantment;
    }

    public static Inventory SelectMiscEnchantmentInventory(){
        // Only 9 slots here, so the pane loop stops at 9 and the books and panes of the misc menu
        // share a single row.
        Inventory selectMiscEnchantment = Bukkit.createInventory(null, 9, Util.colorize("&6Select a misc enchantment"));
        int times = 0;
        for(Enchantment enchantment : Enchantments.miscEnchantments){
            ItemStack item = new ItemStack(Material.ENCHANTED_BOOK);
            ItemMeta itemMeta = item.getItemMeta();
            if(itemMeta != null) {
                itemMeta.setDisplayName(WordUtils.capitalize(enchantment.getKey().toString().replace("minecraft:", "").replace("_", " ")));
            }
            item.setItemMeta(itemMeta);
            selectMiscEnchantment.setItem(times, item);
            times++;
        }
        for (int i = times; i < 9; i++){
            ItemStack item = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta itemMeta = item.getItemMeta();
            if (itemMeta != null) {
                itemMeta.setDisplayName("");
                item.setItemMeta(itemMeta);
                selectMiscEnchantment.setItem(i, item);
            }
        }
        return selectMiscEnchantment;
    }
}
