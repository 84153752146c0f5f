/*
 * Builds four category lists of enchantments whose contents depend on the server version string,
 * which is read once when the class loads. startEnchantments matches substrings of that string
 * against version groups from 1.12 to 1.18 and fills the public static arrays, which callers read
 * directly. The arrays are shared global state, so startEnchantments has to run before anything
 * reads them. Calling it again rebuilds them from the same cached string.
 */
package me.isaiah.enchantgui.inventories;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;

/**
 * Every member is static, so there is one copy of each list and one cached version string for all
 * callers.
 */
public class Enchantments {

	//enchantment lists
	public static Enchantment[] combatEnchantments;
	/**
	 * The armor list has 9 entries in the 1.16 to 1.18 branch, which adds SOUL_SPEED, and 8
	 * entries in every other branch.
	 */
	public static Enchantment[] armorEnchantments;
	/**
	 * The tool list holds the same five entries in all four branches, so a change here means
	 * editing each branch.
	 */
	public static Enchantment[] toolEnchantments;
	/**
	 * The misc list is MENDING and DURABILITY in every branch.
	 */
	public static Enchantment[] miscEnchantments;

	//version checker
	static String version = Bukkit.getVersion();

	/**
	 * The four checks are independent ifs, not an else-if chain, so a string that matched more
	 * than one group would end with the last matching block's arrays. If no group matches, for
	 * example on a 1.11 or 1.19 server, the arrays keep their previous values, which are null on
	 * the first call. Combat list sizes: 18 for 1.14 through 1.18. For 1.13 it is 15, without
	 * MULTISHOT, QUICK_CHARGE and PIERCING. For 1.12 it is 11, which also drops CHANNELING,
	 * IMPALING, LOYALTY and RIPTIDE.
	 */
	public static void startEnchantments() {

		//1.18 - 1.16
		if (version.contains("1.18") || version.contains("1.17") || version.contains("1.16")) {
			//Combat enchantments
			combatEnchantments = new Enchantment[] {
					Enchantment.DAMAGE_ALL, Enchantment.DAMAGE_ARTHROPODS, Enchantment.SWEEPING_EDGE, Enchantment.KNOCKBACK, Enchantment.FIRE_ASPECT, Enchantment.LOOT_BONUS_MOBS, Enchantment.DAMAGE_UNDEAD,
					Enchantment.ARROW_FIRE, Enchantment.ARROW_INFINITE, Enchantment.ARROW_DAMAGE, Enchantment.ARROW_KNOCKBACK, Enchantment.MULTISHOT, Enchantment.QUICK_CHARGE, Enchantment.PIERCING, Enchantment.CHANNELING, Enchantment.IMPALING,
					Enchantment.LOYALTY, Enchantment.RIPTIDE
			};
			//Armor enchantments
			armorEnchantments = new Enchantment[] {
					Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_PROJECTILE, Enchantment.DEPTH_STRIDER, Enchantment.FROST_WALKER, Enchantment.SOUL_SPEED, Enchantment.THORNS
			};
			//Tool enchantments
			toolEnchantments = new Enchantment[] {
					Enchantment.DIG_SPEED, Enchantment.LOOT_BONUS_BLOCKS, Enchantment.SILK_TOUCH, Enchantment.LURE, Enchantment.LUCK
			};
			//Misc enchantments
			miscEnchantments = new Enchantment[] {
					Enchantment.MENDING, Enchantment.DURABILITY
			};
		}

		//1.15 - 1.14
		if (version.contains("1.15") || version.contains("1.14")) {
			//Combat enchantments
			combatEnchantments = new Enchantment[] {
					Enchantment.DAMAGE_ALL, Enchantment.DAMAGE_ARTHROPODS, Enchantment.SWEEPING_EDGE, Enchantment.KNOCKBACK, Enchantment.FIRE_ASPECT, Enchantment.LOOT_BONUS_MOBS, Enchantment.DAMAGE_UNDEAD,
					Enchantment.ARROW_FIRE, Enchantment.ARROW_INFINITE, Enchantment.ARROW_DAMAGE, Enchantment.ARROW_KNOCKBACK, Enchantment.MULTISHOT, Enchantment.QUICK_CHARGE, Enchantment.PIERCING, Enchantment.CHANNELING, Enchantment.IMPALING,
					Enchantment.LOYALTY, Enchantment.RIPTIDE
			};
			//Armor enchantments
			armorEnchantments = new Enchantment[] {
					Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_PROJECTILE, Enchantment.DEPTH_STRIDER, Enchantment.FROST_WALKER, Enchantment.THORNS
			};
			//Tool enchantments
			toolEnchantments = new Enchantment[] {
					Enchantment.DIG_SPEED, Enchantment.LOOT_BONUS_BLOCKS, Enchantment.SILK_TOUCH, Enchantment.LURE, Enchantment.LUCK
			};
			//Misc enchantments
			miscEnchantments = new Enchantment[] {
					Enchantment.MENDING, Enchantment.DURABILITY
			};
		}

		//1.13
		if (version.contains("1.13")) {
			//Combat enchantments
			combatEnchantments = new Enchantment[] {
					Enchantment.DAMAGE_ALL, Enchantment.DAMAGE_ARTHROPODS, Enchantment.SWEEPING_EDGE, Enchantment.KNOCKBACK, Enchantment.FIRE_ASPECT, Enchantment.LOOT_BONUS_MOBS, Enchantment.DAMAGE_UNDEAD,
					Enchantment.ARROW_FIRE, Enchantment.ARROW_INFINITE, Enchantment.ARROW_DAMAGE, Enchantment.ARROW_KNOCKBACK, Enchantment.CHANNELING, Enchantment.IMPALING,
					Enchantment.LOYALTY, Enchantment.RIPTIDE
			};
			//Armor enchantments
			armorEnchantments = new Enchantment[] {
					Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_PROJECTILE, Enchantment.DEPTH_STRIDER, Enchantment.FROST_WALKER, Enchantment.THORNS
			};
			//Tool enchantments
			toolEnchantments = new Enchantment[] {
					Enchantment.DIG_SPEED, Enchantment.LOOT_BONUS_BLOCKS, Enchantment.SILK_TOUCH, Enchantment.LURE, Enchantment.LUCK
			};
			//Misc enchantments
			miscEnchantments = new Enchantment[] {
					Enchantment.MENDING, Enchantment.DURABILITY
			};
		}

		//1.12
		if (version.contains("1.12")) {
			//Combat enchantments
			combatEnchantments = new Enchantment[] {
					Enchantment.DAMAGE_ALL, Enchantment.DAMAGE_ARTHROPODS, Enchantment.SWEEPING_EDGE, Enchantment.KNOCKBACK, Enchantment.FIRE_ASPECT, Enchantment.LOOT_BONUS_MOBS, Enchantment.DAMAGE_UNDEAD,
					Enchantment.ARROW_FIRE, Enchantment.ARROW_INFINITE, Enchantment.ARROW_DAMAGE, Enchantment.ARROW_KNOCKBACK
			};
			//Armor enchantments
			armorEnchantments = new Enchantment[] {
					Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_PROJECTILE, Enchantment.DEPTH_STRIDER, Enchantment.FROST_WALKER, Enchantment.THORNS
			};
			//Tool enchantments
			toolEnchantments = new Enchantment[] {
					Enchantment.DIG_SPEED, Enchantment.LOOT_BONUS_BLOCKS, Enchantment.SILK_TOUCH, Enchantment.LURE, Enchantment.LUCK
			};
			//Misc enchantments
			miscEnchantments = new Enchantment[] {
					Enchantment.MENDING, Enchantment.DURABILITY
			};
		}
	}

}
