// Stand-in for the Bukkit API (not the real one): what holds an inventory, e.g. a chest or a player.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
