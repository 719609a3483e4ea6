/*
 * Records each chat message to the chat log through Manager mode 2, tagged with the sender's
 * display name.
 */
package de.brarevia.elp.events;

import de.brarevia.elp.Main;
import de.brarevia.elp.utils.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

    public Main plugin;

    public Chat(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        String message = e.getMessage();
        // The event may fire off the main server thread, so this file append runs on that thread.
        Manager.writeToFile(" Message = " + message, e.getPlayer().getDisplayName(), 2);
    }

}
