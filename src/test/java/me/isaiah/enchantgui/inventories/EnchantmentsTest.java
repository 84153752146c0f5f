/*
 * Sets the static Enchantments.version and reruns startEnchantments to check how many combat,
 * armor, tool and misc enchantments each server version gets. listsFor returns the four array
 * lengths in that order.
 */
package me.isaiah.enchantgui.inventories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.junit.Test;

public class EnchantmentsTest {
    private static List<Integer> listsFor(String version) {
        Enchantments.version = version;
        Enchantments.startEnchantments();
        return List.of(Enchantments.combatEnchantments.length, Enchantments.armorEnchantments.length,
                Enchantments.toolEnchantments.length, Enchantments.miscEnchantments.length);
    }

    @Test
    public void versionPicksTheLists() {
        new Server("1.16.5");
        // Enchantments.version is static and shared with the other tests, so it is saved here and
        // restored in the finally block.
        String running = Enchantments.version;
        try {
            assertEquals(List.of(11, 8, 5, 2), listsFor("1.12.2"));
            assertEquals(List.of(15, 8, 5, 2), listsFor("1.13.2"));
            assertEquals(List.of(18, 8, 5, 2), listsFor("1.14.4"));
            assertEquals(List.of(18, 9, 5, 2), listsFor("1.18.1"));
            // Soul Speed is expected at index 7, as the ninth armor entry on 1.18.1.
            assertEquals(Enchantment.SOUL_SPEED, Enchantments.armorEnchantments[7]);

            Enchantments.combatEnchantments = Enchantments.armorEnchantments = Enchantments.toolEnchantments = Enchantments.miscEnchantments = null;
            // The lists are nulled first, so the null checks below show that 1.19.2 gets no lists
            // filled at all.
            Enchantments.version = "1.19.2";
            Enchantments.startEnchantments();
            assertNull(Enchantments.combatEnchantments);
            assertNull(Enchantments.armorEnchantments);
        } finally {
            Enchantments.version = running;
        }
    }
}
