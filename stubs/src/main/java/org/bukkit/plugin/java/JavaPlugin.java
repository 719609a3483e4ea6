// Bukkit API stand-in: the server hands it its description and data folder.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

    private PluginDescriptionFile description;
    private File dataFolder;

    public void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public void onEnable() {
    }
}
