// Stand-in for a Minecraft server: enables plugins/*.jar, then turns typed player actions into events.
package standin;

import java.io.File;
import java.net.*;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    public static void main(String[] args) throws Exception {
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()});
            PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
            // Unlike a Bukkit server, there is no onLoad call, no dependency ordering and no
            // plugin.yml check before onEnable.
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
            plugin.init(description, new File("plugins", description.getName()));
            plugin.onEnable();
        }
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ", 3);
            Player player = () -> words[1];
            Event event;
            switch (words[0]) {
                case "chat": event = new AsyncPlayerChatEvent(player, words[2]); break;
                case "command": event = new PlayerCommandPreprocessEvent(player, words[2]); break;
                case "join": event = new AsyncPlayerPreLoginEvent(words[1], InetAddress.getByName(words[2])); break;
                case "quit": event = new PlayerQuitEvent(player); break;
                case "kick": event = new PlayerKickEvent(player, words[2]); break;
                default: System.out.println("Unknown action: " + words[0]); continue;
            }
            Bukkit.getPluginManager().callEvent(event);
        }
    }
}
