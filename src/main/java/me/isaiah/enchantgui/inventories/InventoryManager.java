package me.isaiah.enchantgui.inventories;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryManager {

	String name;
	Inventory inventory;
	Enchantment enchant;

	//opens the given inventory, or the level selection for the given enchantment
	public InventoryManager(Player p, Inventory inv, Enchantment ench) {
		// A null ench opens inv as given; otherwise inv must be null, or nothing opens.
		if (ench == null) {
			name = p.getName();

			inventory = inv;
			p.openInventory(inventory);
		} else if (inv == null) {
			enchant = ench;
			p.openInventory(EnchantmentLevelSelection.EnchantLevelSelect(enchant));
		}
	}

}
