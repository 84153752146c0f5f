/*
 * Drives the enchanting menus end to end on the stub server. Each test starts a fresh Server,
 * clears the four static enchantment lists, loads and enables the plug-in, and joins Steve. It
 * then types /enchant and clicks raw slots as players. Checks cover menu titles, the items in the
 * menus, messages, sounds and the enchantments on the held item.
 */
package me.isaiah.enchantgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import me.isaiah.enchantgui.inventories.Enchantments;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the plug-in as a server does: loaded by the main of its plugin.yml, enabled, then driven by
 * typed commands and clicks.
 */
public class EnchantGUITest {
    /**
     * The reply, with its red colour code, that the test expects for a player without
     * enchantgui.open and for the console alike.
     */
    private static final String DENIED = "\u00a7cOnly players may run this command!";

    private Server server;
    private Player player;

    @Before
    public void start() throws Exception {
        // The constructor makes this server the one that Bukkit's static calls answer for, so it
        // has to come before the plug-in is loaded.
        server = new Server("1.16.5");
        // These arrays are static and outlive each test, so they are nulled here; the lengths
        // checked later then come from this enabling alone.
        Enchantments.combatEnchantments = Enchantments.armorEnchantments = Enchantments.toolEnchantments = Enchantments.miscEnchantments = null;
        // loadPlugin finds plugin.yml on the test class path and builds its main class, and
        // enablePlugin then runs onEnable.
        server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(getClass().getClassLoader()));
        player = join("Steve");
    }

    private Player join(String name) {
        Player joined = new Player(name);
        // This is the only permission granted, so the player may open the menus but holds nothing
        // else.
        joined.permissions.add("enchantgui.open");
        // Hotbar slot 0 is the held item in the stub's PlayerInventory, so the diamond sword is
        // what gets enchanted.
        joined.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
        return joined;
    }

    // Types /enchant as the player, then clicks the raw slots in turn.
    private void enchant(Player who, int... rawSlots) {
        server.dispatchCommand(who, "enchant");
        for (int slot : rawSlots) {
            who.click(slot);
        }
    }

    private String menu() {
        // Drops the two-character colour code in front of each title, such as the section sign and
        // 6 used at the chest title below.
        return player.getOpenInventory().getTitle().substring(2);
    }

    @Test
    public void enablingRegistersCommandAndListenerAndFillsTheLists() {
        // On 1.16.5 there are nine armor enchantments, one more than EnchantmentsTest expects for
        // 1.14.4.
        assertEquals(List.of(18, 9, 5, 2), List.of(Enchantments.combatEnchantments.length, Enchantments.armorEnchantments.length,
                Enchantments.toolEnchantments.length, Enchantments.miscEnchantments.length));
        assertTrue(server.dispatchCommand(player, "enchant"));
        // A filler pane of the category menu: only the registered listener cancels the click.
        assertTrue(player.click(0).isCancelled());
        assertEquals("Select a category", menu());
    }

    @Test
    public void enchantOpensCategoryMenuOnlyForPlayersWithPermission() {
        enchant(player);
        assertEquals("Select a category", menu());
        assertEquals(List.of(Sound.ITEM_BOOK_PAGE_TURN), player.sounds);

        // Alex is a new Player without join, so Alex holds no permission and no sword.
        Player guest = new Player("Alex");
        server.dispatchCommand(guest, "enchant");
        server.dispatchCommand(server.getConsoleSender(), "enchant");
        assertEquals(List.of(DENIED), guest.messages);
        assertEquals(List.of(DENIED), server.getConsoleSender().messages);
        // The rejected player never had a view opened, so getOpenInventory still gives null.
        assertNull(guest.getOpenInventory());
    }

    @Test
    public void categorySlotsOpenTheirMenus() {
        String[] titles = {"Select a combat enchantment", "Select an armor enchantment", "Select a tool enchantment", "Select a misc enchantment"};
        // These are the category menu's four category slots, in the same order as the titles.
        int[] slots = {10, 12, 14, 16};
        for (int i = 0; i < slots.length; i++) {
            enchant(player, slots[i]);
            assertEquals(titles[i], menu());
        }
        // After the loop the misc menu is open, so slot 0 of its top inventory is expected to hold
        // the Mending book.
        assertEquals("Mending", player.getOpenInventory().getTopInventory().getItem(0).getItemMeta().getDisplayName());
    }

    @Test
    public void bookOpensLevelMenuWithOneBookALevelAndCancel() {
        enchant(player, 10, 0);
        assertEquals("Select enchantment level", menu());
        Inventory levels = player.getOpenInventory().getTopInventory();
        // Each level book sits at slot level - 1; the first combat enchantment, Sharpness, has
        // five levels, so slots 0 to 4 hold books.
        for (int level = 1; level <= 5; level++) {
            assertEquals(String.valueOf(level), levels.getItem(level - 1).getItemMeta().getDisplayName());
        }
        assertEquals(Material.PURPLE_STAINED_GLASS_PANE, levels.getItem(5).getType());
        assertEquals(Material.BARRIER, levels.getItem(8).getType());
        assertEquals("\u00a7cCancel", levels.getItem(8).getItemMeta().getDisplayName());
    }

    @Test
    public void levelBookEnchantsHeldItemAndCancelGoesBack() {
        // Slot 2 is the third level book, so 10, 0, 2 means combat, then Sharpness, then level 3.
        enchant(player, 10, 0, 2);
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 3), player.getInventory().getItemInMainHand().getEnchantments());
        assertEquals(List.of("\u00a7bSharpness 3 \u00a7ehas been added to your item"), player.messages);
        assertEquals(Sound.BLOCK_ANVIL_USE, player.sounds.get(player.sounds.size() - 1));

        // The level menu is still open, so slot 8 is its Cancel barrier.
        player.click(8);
        assertEquals("Select a category", menu());

        player.getInventory().setItemInMainHand(null);
        enchant(player, 10, 0, 2);
        // With the hand empty, getItemInMainHand gives an AIR item. The refusal is message 1
        // because message 0 is the earlier Sharpness line.
        assertEquals("\u00a7cCannot add enchantment to air!", player.messages.get(1));
    }

    @Test
    public void clickInContainerWithHolderIsIgnored() {
        // The title matches the category menu's, but this chest has a non-null holder, so the
        // click is expected to stay uncancelled and open nothing.
        Inventory chest = Bukkit.createInventory(() -> null, 27, "\u00a76Select a category");
        chest.setItem(10, new ItemStack(Material.DIAMOND_SWORD));
        player.openInventory(chest);
        assertFalse(player.click(10).isCancelled());
        assertEquals(chest, player.getOpenInventory().getTopInventory());
    }

    @Test
    public void fillerPanesAreCancelledAndOpenNothing() {
        enchant(player, 16);
        assertTrue(player.click(5).isCancelled());
        assertEquals("Select a misc enchantment", menu());
        // Mending has a maximum of 1, so its level menu shows a single book, and slot 7 is a
        // filler pane before Cancel.
        player.click(0);
        assertTrue(player.click(7).isCancelled());
        assertEquals("Select enchantment level", menu());
    }

    @Test
    public void eachPlayerGetsTheEnchantmentThatPlayerPicked() {
        Player alex = join("Alex");
        // Steve's Sharpness level menu stays open while Alex picks Flame from combat slot 7. Each
        // player's click must then apply that player's own pick.
        enchant(player, 10, 0);
        // Alex picks Flame, whose maximum is 1, before Steve clicks level 5 of Sharpness.
        enchant(alex, 10, 7);
        player.click(4);
        alex.click(0);
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 5), player.getInventory().getItemInMainHand().getEnchantments());
        assertEquals(Map.of(Enchantment.ARROW_FIRE, 1), alex.getInventory().getItemInMainHand().getEnchantments());
    }

    @Test
    public void emptySlotsAndOwnItemsUnderTheMenusAreHandled() {
        // PluginManager.callEvent prints to System.err when a handler throws, so the output is
        // captured. An empty log then shows that no click threw.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            // Under the 18-slot combat menu the held sword is raw slot 45 and raw slot 20 is empty.
            enchant(player, 10, 45, 20, 0, 5);
            // Under the level menu, after a pane, raw slot 9 is empty and the held sword is raw slot 36.
            assertTrue(player.click(9).isCancelled());
            // The level menu has 9 slots, so raw 36 maps to (36 - 9 + 9) % 36 = 0 in the player's
            // inventory.
            assertTrue(player.click(36).isCancelled());
        } finally {
            System.setErr(err);
        }
        assertEquals("", log.toString());
        assertEquals("Select enchantment level", menu());
        // None of these clicks reached a level book, so the sword is still expected to have no
        // enchantments.
        assertEquals(Map.of(), player.getInventory().getItemInMainHand().getEnchantments());
    }
}
