/*
 * Plugin entry point: enabling prepares the enchantment lists, binds /enchant to the Enchant
 * executor and registers the Events click listener, and enabling and disabling each print a
 * coloured console line.
 */
package me.isaiah.enchantgui;

import java.util.Objects;

import me.isaiah.enchantgui.commands.Enchant;
import me.isaiah.enchantgui.eventhandlers.Events;
import me.isaiah.enchantgui.inventories.Enchantments;

import org.bukkit.plugin.java.JavaPlugin;

public final class EnchantGUI extends JavaPlugin {

    @Override
    public void onEnable() {
        Enchantments.startEnchantments();
        setupCommands();
        setupEvents();
        System.out.println(Util.colorize("&e EnchantGUI has been loaded"));
    }
    @Override
    public void onDisable(){
        System.out.println(Util.colorize("&e EnchantGUI has been unloaded"));
    }
    private void setupCommands(){
        // requireNonNull throws at enable if plugin.yml declares no enchant command.
        Objects.requireNonNull(getCommand("enchant")).setExecutor(new Enchant());
    }
    private void setupEvents(){
        getServer().getPluginManager().registerEvents(new Events(), this);
    }
}
