/*
 * Builds the top-level menu: a 27-slot inventory with no holder, four named and described items in
 * the middle row for the combat, armor, tool and misc categories, and purple glass panes in every
 * other slot. Events recognises the menu by its title with colours stripped and lowercased, and
 * picks the category from the clicked slot number, so the title and slot positions here and there
 * must change together.
 */
package me.isaiah.enchantgui.inventories;

import java.util.ArrayList;
import java.util.List;

import me.isaiah.enchantgui.Util;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CategorySelection {
    public static Inventory categorySelection(){
        // Events relies on the null holder to tell this menu from a placed container; 27 slots is
        // three rows of nine.
        Inventory categoryselection = Bukkit.createInventory(null, 27, Util.colorize("&6Select a category"));
        ItemStack combat = new ItemStack(Material.DIAMOND_SWORD);
        ItemMeta combatMeta = combat.getItemMeta();
        // If the item type yields no meta, the sword is placed without name or lore.
        if(combatMeta != null) {
            combatMeta.setDisplayName(Util.colorize("&6Combat Enchantments"));
            List<String> combatlore = new ArrayList<>();
            combatlore.add(Util.colorize("&6Contains enchantments that are made for swords"));
            // The blank lore line separates the description from the sample list.
            combatlore.add("");
            combatlore.add(Util.colorize("&6- Sharpness"));
            combatlore.add(Util.colorize("&6- Smite"));
            combatlore.add(Util.colorize("&6- Sweeping Edge"));
            combatlore.add(Util.colorize("&6- etc"));
            combatMeta.setLore(combatlore);
            combat.setItemMeta(combatMeta);
        }

        ItemStack tools = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta toolsMeta = tools.getItemMeta();
        if(toolsMeta != null) {
            toolsMeta.setDisplayName(Util.colorize("&6Tool Enchantments"));
            List<String> toolslore = new ArrayList<>();
            toolslore.add(Util.colorize("&6Contains enchantments that are made for tools"));
            toolslore.add(Util.colorize("&6"));
            toolslore.add(Util.colorize("&6- Efficiency"));
            toolslore.add(Util.colorize("&6- Unbreaking"));
            toolslore.add(Util.colorize("&6- Fortune"));
            toolslore.add(Util.colorize("&6- etc"));
            toolsMeta.setLore(toolslore);
            tools.setItemMeta(toolsMeta);
        }

        ItemStack armor = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta armorMeta = armor.getItemMeta();
        if(armorMeta != null) {
            armorMeta.setDisplayName(Util.colorize("&6Armor Enchantments"));
            List<String> armorlore = new ArrayList<>();
            armorlore.add(Util.colorize("&6Contains enchantments that are made for armor"));
            armorlore.add(Util.colorize(""));
            armorlore.add(Util.colorize("&6- Protection"));
            armorlore.add(Util.colorize("&6- Fire Protection"));
            armorlore.add(Util.colorize("&6- Projectile Protection"));
            armorlore.add(Util.colorize("&6- etc"));
            armorMeta.setLore(armorlore);
            armor.setItemMeta(armorMeta);
        }

        ItemStack misc = new ItemStack(Material.ENCHANTED_BOOK);
        ItemMeta miscMeta = misc.getItemMeta();
        if(miscMeta != null) {
            miscMeta.setDisplayName(Util.colorize("&6Miscellaneous Enchantments"));
            List<String> misclore = new ArrayList<>();
            misclore.add(Util.colorize("&6Contains enchantments that are made for extra items"));
            misclore.add(Util.colorize(""));
            misclore.add(Util.colorize("&6- Mending"));
            misclore.add(Util.colorize("&6- Unbreaking"));
            miscMeta.setLore(misclore);
            misc.setItemMeta(miscMeta);
        }

        // Slots 10, 12, 14 and 16 are the 2nd, 4th, 6th and 8th of the middle row, and Events maps
        // slot 10 to combat, 12 to armor, 14 to tools and 16 to misc.
        categoryselection.setItem(10, combat);
        categoryselection.setItem(12, armor);
        categoryselection.setItem(14, tools);
        categoryselection.setItem(16, misc);

        // Every slot from 0 to 26 except the four category slots, 23 in all, so the filler never
        // covers a category item.
        int[] unsetSpace = {0,1,2,3,4,5,6,7,8,9,11,13,15,17,18,19,20,21,22,23,24,25,26};
        // Events cancels clicks made in this menu, so neither the panes nor the category items can
        // be taken out.
        for(int i : unsetSpace) {
            ItemStack spaceItem = new ItemStack(Material.PURPLE_STAINED_GLASS_PANE);
            ItemMeta spaceMeta = spaceItem.getItemMeta();
            if (spaceMeta != null) {
                spaceMeta.setDisplayName("");
            }
            spaceItem.setItemMeta(spaceMeta);
            categoryselection.setItem(i, spaceItem);
        }
        return categoryselection;
    }

}
