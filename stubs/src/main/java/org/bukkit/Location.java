// Stand-in for the Bukkit API (not the real one): a position in the world.
package org.bukkit;

public record Location(double x, double y, double z) {
}
