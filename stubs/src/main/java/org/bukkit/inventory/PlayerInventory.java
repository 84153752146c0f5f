// Stand-in for the Bukkit API (not the real one): a player's 36 slots, the held item in hotbar slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
    public PlayerInventory(Player owner) {
        super(owner, 36, "Inventory");
    }

    // The held item itself, so changes to it stay; an AIR item when the hand is empty.
    public ItemStack getItemInMainHand() {
        ItemStack held = getItem(0);
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item);
    }
}
