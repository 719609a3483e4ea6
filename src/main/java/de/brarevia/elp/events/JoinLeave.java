/*
 * Writes connection events to the shared connections log through Manager mode 3: a join line with
 * the client's IP at pre-login, and a quit line when the player leaves.
 */
package de.brarevia.elp.events;

import de.brarevia.elp.Main;
import de.brarevia.elp.utils.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinLeave implements Listener {

    public Main plugin;

    public JoinLeave(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(AsyncPlayerPreLoginEvent e) {
        // Pre-login has no Player object yet, so the login name is logged here instead of a
        // display name.
        String ip = e.getAddress().getHostAddress();
        Manager.writeToFile(" Join | IP = " + ip, e.getName(), 3);
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        Manager.writeToFile(" Quit", e.getPlayer().getDisplayName(), 3);
    }

}
