// Stand-in for the Bukkit API (not the real one): the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_USE, ITEM_BOOK_PAGE_TURN
}
