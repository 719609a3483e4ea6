/*
 * Enables the plugin by creating the data folder, publishing its path and the plugin through
 * static fields, preparing the log files, registering four listeners and running an update check.
 */
package de.brarevia.elp;

import de.brarevia.elp.events.Chat;
import de.brarevia.elp.events.Command;
import de.brarevia.elp.events.JoinLeave;
import de.brarevia.elp.events.Kick;
import de.brarevia.elp.utils.Manager;
import de.brarevia.elp.utils.Updater;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String fPath;

    @Override
    public void onEnable() {
        getDataFolder().mkdirs();
        fPath = getDataFolder().getPath();
        // Both statics are set before initFiles and before any listener exists, so later code
        // never sees them unset.
        Manager.plugin = this;
        Manager.initFiles();

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Chat(this), this);
        pm.registerEvents(new Command(this), this);
        pm.registerEvents(new JoinLeave(this), this);
        pm.registerEvents(new Kick(this), this);

        Updater.check(getDescription().getVersion());
    }

}
