/*
 * Handles /enchant: a player with the enchantgui.open permission hears a page-turn sound and gets
 * the category menu, and any other sender gets a red refusal message.
 */
package me.isaiah.enchantgui.commands;

import me.isaiah.enchantgui.Util;
import me.isaiah.enchantgui.inventories.CategorySelection;
import me.isaiah.enchantgui.inventories.InventoryManager;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Enchant implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // label is the alias the sender typed, so only "enchant", in any letter case, gets past
        // this check.
        if (label.equalsIgnoreCase("enchant")) {
            if (sender instanceof Player && sender.hasPermission("enchantgui.open")) {
                Player p = (Player) sender;
                p.playSound(p.getLocation(), Sound.ITEM_BOOK_PAGE_TURN, 10, 1);
                new InventoryManager(p, CategorySelection.categorySelection(), null);
            } else {
                sender.sendMessage(Util.colorize("&cOnly players may run this command!"));
            }
        }
        // Returning true even when nothing happened keeps Bukkit from printing the command's usage
        // text.
        return true;
    }
}
