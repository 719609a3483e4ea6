/*
 * Appends each command a player sends, taken before the server runs it, to the command log through
 * Manager mode 1, under the player's display name.
 */
package de.brarevia.elp.events;

import de.brarevia.elp.Main;
import de.brarevia.elp.utils.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Command implements Listener {

    public Main plugin;

    public Command(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
        Manager.writeToFile(" Command = " + e.getMessage(), e.getPlayer().getDisplayName(), 1);
    }

}
