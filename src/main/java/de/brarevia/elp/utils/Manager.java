/*
 * Owns the four log files and appends timestamped lines to them. initFiles must run before any
 * writeToFile call: it builds the File handles under Main.fPath, moves a legacy join.log to
 * connections.log, and creates any missing files. Until then the handles are null, and each write
 * only reports a console error. Listeners choose the target file by mode number.
 */
package de.brarevia.elp.utils;

import de.brarevia.elp.Main;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Manager {

    public static Main plugin;
    private static File chatLog;
    private static File cmdLog;
    private static File joinquit;
    private static File kickLog;

    public static void initFiles() {
        chatLog = new File(Main.fPath + File.separator + "chat.log");
        cmdLog = new File(Main.fPath + File.separator + "cmd.log");
        joinquit = new File(Main.fPath + File.separator + "connections.log");
        kickLog = new File(Main.fPath + File.separator + "kick.log");

        File oldJoinFile = new File(Main.fPath + File.separator + "join.log");
        // The legacy file is renamed only when connections.log does not exist yet, so an existing
        // connections.log is not replaced.
        if (oldJoinFile.exists() && !joinquit.exists()) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "ELP transformed join.log in the new connections.log file.");
            oldJoinFile.renameTo(joinquit);
            oldJoinFile.delete();
        }

        try {
            if (!chatLog.exists()) {
                chatLog.createNewFile();
            }
            if (!cmdLog.exists()) {
                cmdLog.createNewFile();
            }
            if (!joinquit.exists()) {
                joinquit.createNewFile();
            }
            if (!kickLog.exists()) {
                kickLog.createNewFile();
            }

        } catch (Exception ex) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Error while creating log files!");
        }
    }

    // mode: 1 = commands, 2 = chat, 3 = connections, anything else = kicks
    public static void writeToFile(String in, String pname, int mode) {
        FileWriter fw = null;
        Date time = Calendar.getInstance().getTime();

        try {
            if (mode == 1) {
                fw = new FileWriter(cmdLog, true);
            } else if (mode == 2) {
                fw = new FileWriter(chatLog, true);
            } else if (mode == 3) {
                fw = new FileWriter(joinquit, true);
            } else {
                fw = new FileWriter(kickLog, true);
            }

            BufferedWriter bw = new BufferedWriter(fw);
            // Produces lines such as "Player: Alex | Time: <Date.toString> | Kick = spam", because
            // the listeners' texts begin with a space.
            bw.write("Player: " + pname + " | Time: " + time + " |" + in);
            bw.newLine();

            fw.flush();
            // Closing the buffered writer flushes its buffer and closes the underlying FileWriter;
            // each call reopens the file in append mode.
            bw.close();

        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Error while writing to log files!");
        }
    }
}
