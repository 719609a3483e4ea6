// Bukkit API stand-in: reads the "key: value" lines of a plugin.yml.
package org.bukkit.plugin;

import java.io.*;
import java.util.Properties;

public final class PluginDescriptionFile {

    private final Properties values = new Properties();

    public PluginDescriptionFile(InputStream stream) throws IOException {
        values.load(stream);
    }

    public String getName() {
        return values.getProperty("name");
    }

    public String getVersion() {
        return values.getProperty("version");
    }

    public String getMain() {
        return values.getProperty("main");
    }
}
