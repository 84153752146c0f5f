// Stand-in for the Bukkit API (not the real one): an online player, who keeps what it is sent and
// the sounds played at it, and whose clicks the host fires.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, InventoryHolder {
    // The permissions granted to this player; it starts with none.
    public final Set<String> permissions = new HashSet<>();
    // What this player has been sent and heard, in order.
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final Location location = new Location(0, 64, 0);
    private final PlayerInventory inventory = new PlayerInventory(this);
    private InventoryView openView;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public Location getLocation() {
        return location;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    // Opens the inventory above the player's own.
    public InventoryView openInventory(Inventory top) {
        openView = new InventoryView(this, top, inventory);
        return openView;
    }

    // The view that is open, or null before any has been opened.
    public InventoryView getOpenInventory() {
        return openView;
    }

    // The host's part: the player clicks a raw slot of its open view, and the event goes to the
    // plug-ins' handlers.
    public InventoryClickEvent click(int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(openView, rawSlot);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }
}
