/*
 * Logs each player kick with its reason to the kick log, using mode 4, which lands in Manager's
 * kick branch.
 */
package de.brarevia.elp.events;

import de.brarevia.elp.Main;
import de.brarevia.elp.utils.Manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class Kick implements Listener {

    public Main plugin;

    public Kick(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerKick(PlayerKickEvent e) {
        String kickReas = e.getReason();
        // The server's default text for an operator kick without a reason is replaced, ignoring
        // case, by a clearer placeholder.
        if (kickReas.equalsIgnoreCase("Kicked by an operator")) {
            kickReas = "(Operator kick, no reason)";
        }

        Manager.writeToFile(" Kick = " + kickReas, e.getPlayer().getDisplayName(), 4);
    }

}
