package me.isaiah.enchantgui.eventhandlers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.isaiah.enchantgui.Util;
import me.isaiah.enchantgui.inventories.CategorySelection;
import me.isaiah.enchantgui.inventories.EnchantmentSelection;
import me.isaiah.enchantgui.inventories.InventoryManager;

import net.md_5.bungee.api.ChatColor;

import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * One instance is registered for the whole server. It keeps state between each player's clicks: the
 * enchantment a player picked in a category menu is what that player's later level click applies.
 */
public class Events implements Listener {

    int enchLevel;
    Enchantment ench;
    String title, itemName;
    // Each player's title, item name and enchantment, loaded into the fields above at each click
    Map<UUID, Enchantment> enchs = new HashMap<>();
    Map<UUID, String> titles = new HashMap<>(), itemNames = new HashMap<>();

    @EventHandler
    public void playerClickEvent(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        UUID id = p.getUniqueId();
        title = titles.get(id);
        itemName = itemNames.get(id);
        ench = enchs.get(id);
        // title and itemName change only when a non-air item that has meta is clicked. Otherwise
        // the values from the player's previous click stay.
        if((e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) && e.getClickedInventory() != null) {
            if(e.getCurrentItem().getItemMeta() != null) {
                itemName = e.getCurrentItem().getItemMeta().getDisplayName();
                title = ChatColor.stripColor(e.getView().getTitle().toLowerCase());
                itemNames.put(id, itemName);
                titles.put(id, title);
            }
        }
        // No item has been clicked yet, so there is no menu title to match
        if(title == null) {
            return;
        }
        // The menus of this plugin are created without a holder; containers placed in the world always have one
        if(e.getView().getTopInventory().getHolder() != null) {
            return;
        }
        // The slots match CategorySelection: 10 combat, 12 armor, 14 tools, 16 misc. Any other
        // slot is only cancelled.
        if(title.equalsIgnoreCase("select a category")) {
            switch (e.getSlot()) {
                case 10:
                    p.playSound(p.getLocation(), Sound.ITEM_BOOK_PAGE_TURN, 10, 1);
                    new InventoryManager(p, EnchantmentSelection.SelectCombatEnchantmentInventory(), null);
                    break;
                case 12:
                    p.playSound(p.getLocation(), Sound.ITEM_BOOK_PAGE_TURN, 10, 1);
                    new InventoryManager(p, EnchantmentSelection.SelectArmorEnchantmentInventory(), null);
                    break;
                case 14:
                    p.playSound(p.getLocation(), Sound.ITEM_BOOK_PAGE_TURN, 10, 1);
                    new InventoryManager(p, EnchantmentSelection.SelectToolEnchantmentInventory(), null);
                    break;
                case 16:
                    p.playSound(p.getLocation(), Sound.ITEM_BOOK_PAGE_TURN, 10, 1);
                    new InventoryManager(p, EnchantmentSelection.SelectMiscEnchantmentInventory(), null);
                    break;
            }
            e.setCancelled(true);
        }

        if(title.equalsIgnoreCase("select a combat enchantment")
                || title.equalsIgnoreCase("select an armor enchantment")
                || title.equalsIgnoreCase("select a tool enchantment")
                || title.equalsIgnoreCase("select a misc enchantment")){
            if(e.getCurrentItem() == null || e.getCurrentItem().getType() != Material.PURPLE_STAINED_GLASS_PANE){
                if (e.getCurrentItem() != null) {
                    // Reverses the display name built in EnchantmentSelection, e.g. "Fire
                    // Protection" becomes "fire_protection" and then the key
                    // minecraft:fire_protection.
                    ench = Enchantment.getByKey(NamespacedKey.minecraft(itemName.toLowerCase().replaceAll(" ", "_")));
                    enchs.put(id, ench);
                    // Only a name that resolves to an enchantment opens the level menu and cancels
                    // the click.
                    if(ench != null) {
                        new InventoryManager(p, null, ench);
                        e.setCancelled(true);
                    }
                }
            }else{
                e.setCancelled(true);
            }
        }

        if(title.equalsIgnoreCase("select enchantment level")) {
            if(e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.PURPLE_STAINED_GLASS_PANE){
                if (p.getInventory().getItemInMainHand().getType() != Material.AIR
                        || ChatColor.stripColor(itemName).equalsIgnoreCase("Cancel")) {
                    // The barrier in slot 8 of the level menu is named "Cancel" and leads back to
                    // the category menu.
                    if (ChatColor.stripColor(itemName).equalsIgnoreCase("Cancel")){
                        new InventoryManager(p, CategorySelection.categorySelection(), null);
                    } else {
                        // Level books are named "1" up to the maximum level, so the parsed name is
                        // the level. Any other name gives 0, and the range check refuses it.
                        enchLevel = NumberUtils.toInt(itemName);
                        if (ench == null || enchLevel < 1 || enchLevel > ench.getMaxLevel()) {
                            e.setCancelled(true);
                            return;
                        }
                        // e.g. "minecraft:fire_protection" becomes "minecraft:fire protection",
                        // then "fire protection", then "Fire Protection".
                        String enchantmentString = Util.colorize(WordUtils.capitalize(ench.getKey().toString().replaceAll("_", " ").replaceAll("minecraft:", "")));
                        p.sendMessage(Util.colorize("&b" + enchantmentString + " " + enchLevel + " &ehas been added to your item"));
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_USE, 10, 1);
                        // addUnsafeEnchantment skips the item-type and level checks of
                        // addEnchantment, so the enchantment goes onto whatever item is held.
                        p.getInventory().getItemInMainHand().addUnsafeEnchantment(ench, enchLevel);
                    }
                } else {
                    p.sendMessage(Util.colorize("&cCannot add enchantment to air!"));
                }
                e.setCancelled(true);
            }else{
                e.setCancelled(true);
            }
        }
    }
}
