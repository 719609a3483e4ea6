// Bukkit API stand-in: each colour prints as its colour code.
package org.bukkit;

public enum ChatColor {
    GREEN, RED, GOLD;

    @Override
    public String toString() {
        return "\u00a7" + "ac6".charAt(ordinal());
    }
}
