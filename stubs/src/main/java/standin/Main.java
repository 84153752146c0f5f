// Stand-in for the Minecraft server (not the real one): a console program that loads a plug-in jar
// as a server would, puts one player online and takes typed lines until "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Runs one console session against the loaded plug-in: each trimmed line goes through run, and
 * then the player messages, sounds and console messages queued meanwhile are printed and cleared.
 * The top inventory is listed only when getOpenInventory returns a different view object than last
 * time, so a change to items inside the same open menu is not re-listed. The plug-in is disabled
 * only on "stop" or end of input, not when an exception escapes.
 */
public class Main {
    private static final Map<String, String> USAGE = Map.of("click", "click RAW_SLOT", "hold", "hold MATERIAL",
            "grant", "grant PERMISSION", "revoke", "revoke PERMISSION");

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: java -jar bukkit-standin-1.0-server.jar PLUGIN.jar [VERSION]");
            System.exit(2);
        }
        Server server = new Server(args.length > 1 ? args[1] : "1.16.5");
        System.out.println("Stand-in server " + server.getVersion() + " is loading " + args[0]);
        Plugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
        server.getPluginManager().enablePlugin(plugin);
        Player player = new Player("Steve");
        System.out.println(player.getName() + " joined the game");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        InventoryView shown = null;
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String result = run(server, player, line.trim());
            print("[to " + player.getName() + "] ", player.messages);
            print("[sound at " + player.getName() + "] ", player.sounds);
            print("[to console] ", server.getConsoleSender().messages);
            if (player.getOpenInventory() != shown) {
                shown = player.getOpenInventory();
                Inventory menu = shown.getTopInventory();
                System.out.println("[menu opens] " + ChatColor.stripColor(menu.getTitle()));
                for (int slot = 0; slot < menu.getSize(); slot++) {
                    ItemStack item = menu.getItem(slot);
                    if (item != null) {
                        String name = item.getItemMeta() == null ? "" : item.getItemMeta().getDisplayName();
                        System.out.println("  " + slot + " " + item.getType() + " \"" + ChatColor.stripColor(name) + "\"");
                    }
                }
            }
            if (result != null) {
                System.out.println(result);
            }
        }
        server.getPluginManager().disablePlugin(plugin);
    }

    // Carries out one typed line; what it gives back is printed after what the plug-in did.
    private static String run(Server server, Player player, String line) {
        String[] words = line.split(" +");
        String arg = words.length == 2 ? words[1] : null;
        if (line.startsWith("/")) {
            server.dispatchCommand(player, line.substring(1));
            return null;
        }
        if (USAGE.containsKey(words[0]) && (arg == null || words[0].equals("click") && !arg.matches("\\d+"))) {
            return "Usage: " + USAGE.get(words[0]);
        }
        switch (words[0]) {
            case "click":
                if (player.getOpenInventory() == null) {
                    return player.getName() + " has no menu open";
                }
                return "click " + arg + (player.click(Integer.parseInt(arg)).isCancelled() ? " was cancelled" : " was not cancelled");
            case "hold":
                try {
                    Material type = Material.valueOf(arg.toUpperCase());
                    player.getInventory().setItemInMainHand(type == Material.AIR ? null : new ItemStack(type));
                    return player.getName() + " holds " + type;
                } catch (IllegalArgumentException e) {
                    return "Unknown material: " + arg;
                }
            case "hand":
                ItemStack held = player.getInventory().getItemInMainHand();
                StringBuilder text = new StringBuilder(player.getName() + " holds " + held.getType());
                for (Map.Entry<Enchantment, Integer> enchantment : held.getEnchantments().entrySet()) {
                    text.append(", ").append(enchantment.getKey().getKey()).append(' ').append(enchantment.getValue());
                }
                return text.toString();
            case "grant":
            case "revoke":
                if (words[0].equals("grant")) {
                    player.permissions.add(arg);
                } else {
                    player.permissions.remove(arg);
                }
                return player.getName() + " has " + player.permissions;
            case "":
                return null;
            default:
                // Any other line is a command typed at the server console.
                server.dispatchCommand(server.getConsoleSender(), line);
                return null;
        }
    }

    // Prints each line with its prefix, colours stripped, and forgets them.
    private static void print(String prefix, List<?> lines) {
        for (Object line : lines) {
            System.out.println(prefix + ChatColor.stripColor(String.valueOf(line)));
        }
        lines.clear();
    }
}
