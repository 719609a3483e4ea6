/*
 * Checks for a newer plugin release by reading the first line from an update endpoint and
 * comparing it to the running version. The endpoint can be overridden with the elp.updateUrl
 * system property.
 */
package de.brarevia.elp.utils;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Updater {

    public static boolean check(String thisVer) {
        boolean result = false;
        final String resLink = System.getProperty("elp.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=62670");
        String answ = "";

        try (Scanner s = new Scanner(new URL(resLink).openStream())) {
            answ = s.nextLine();

        } catch (Exception ex) {
            Bukkit.getConsoleSender().sendMessage("Error while trying to get newest informations about ELP!");
            return result;
        }

        // Any difference, not only a higher version, counts as an update. A failed fetch or an
        // empty response returns false.
        if (!answ.equalsIgnoreCase(thisVer)) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + ">> EasyLogPlugin has a new update!");
            result = true;
        }

        return result;
    }

}
