package de.brarevia.elp;

import static org.junit.Assert.*;

import de.brarevia.elp.utils.Updater;

import java.io.*;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @ClassRule
    public static TemporaryFolder data = new TemporaryFolder();
    /**
     * Standard output is captured because the stub console sender prints with System.out.println,
     * so enable and update messages land in this buffer.
     */
    private static ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static String enabled;

    @BeforeClass
    public static void enable() throws IOException {
        // The seeded lines let the tests check that enabling keeps old content instead of
        // overwriting it.
        Files.write(data.newFile("chat.log").toPath(), Arrays.asList("old chat"));
        Files.write(data.newFile("join.log").toPath(), Arrays.asList("old join"));
        // The served version is 1.0-Beta, read from a local file: URI, so the tests know what the
        // check compares against.
        System.setProperty("elp.updateUrl", Files.write(data.newFile().toPath(), Arrays.asList("1.0-Beta")).toUri().toString());
        System.setOut(new PrintStream(console, true));
        Main main = new Main();
        main.init(new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml")), data.getRoot());
        main.onEnable();
        // The enable output is saved here because a later test resets the shared buffer.
        enabled = console.toString();
    }

    @Test
    public void enableMakesLogsKeepsOldLinesAndMovesJoinLog() throws IOException {
        assertTrue(new File(data.getRoot(), "kick.log").exists());
        assertEquals("old join", lines("connections.log").get(0));
        assertTrue(enabled.matches("(?s).*ELP transformed join.log.*has a new update!.*"));
    }

    @Test
    public void chatIsAppendedToChatLog() throws IOException {
        String line = fire(new AsyncPlayerChatEvent(() -> "Steve", "hi there"), "chat.log");
        // The pattern matches a Date.toString style stamp: three-letter weekday and month first,
        // then anything, ending in a four-digit year.
        assertTrue(line.matches("Player: Steve \\| Time: \\w{3} \\w{3} .+ \\d{4} \\| Message = hi there"));
        assertEquals("old chat", lines("chat.log").get(0));
    }

    @Test
    public void commandGoesToCmdLog() throws IOException {
        assertTrue(fire(new PlayerCommandPreprocessEvent(() -> "Steve", "/tp 1 -3"), "cmd.log").endsWith("| Command = /tp 1 -3"));
    }

    @Test
    public void joinAndQuitGoToConnectionsLog() throws IOException {
        String join = fire(new AsyncPlayerPreLoginEvent("Alex", InetAddress.getLoopbackAddress()), "connections.log");
        assertTrue(join.matches("Player: Alex \\| .* \\| Join \\| IP = 127.0.0.1"));
        assertTrue(fire(new PlayerQuitEvent(() -> "Steve"), "connections.log").matches("Player: Steve \\| .* \\| Quit"));
    }

    @Test
    public void kickRelabelsOnlyTheOperatorKick() throws IOException {
        // Only the exact text KICKED by an Operator is logged under the fixed label; any other
        // reason, such as Spam, is logged as given.
        assertTrue(fire(new PlayerKickEvent(() -> "Steve", "KICKED by an Operator"), "kick.log").endsWith("| Kick = (Operator kick, no reason)"));
        assertTrue(fire(new PlayerKickEvent(() -> "Steve", "Spam"), "kick.log").endsWith("| Kick = Spam"));
    }

    @Test
    public void updateCheckComparesServedVersionIgnoringCase() throws IOException {
        console.reset();
        // 1.0-BETA equals the served 1.0-Beta apart from case, so no update is reported and
        // nothing is printed, while 1.1 differs and reports one.
        assertFalse(Updater.check("1.0-BETA"));
        assertEquals("", console.toString());
        assertTrue(Updater.check("1.1"));
        assertTrue(console.toString().contains("has a new update!"));
        // An empty file as the source makes the check fail, and the failure shows up as a console
        // message rather than an exception.
        System.setProperty("elp.updateUrl", data.newFile().toURI().toString());
        Updater.check("1.1");
        assertTrue(console.toString().contains("Error while trying to get newest"));
    }

    private static List<String> lines(String log) throws IOException {
        return Files.readAllLines(new File(data.getRoot(), log).toPath());
    }

    /**
     * Delivers the event to the registered listeners on this thread, then returns the last log
     * line; an empty log makes get throw.
     */
    private static String fire(Event event, String log) throws IOException {
        Bukkit.getPluginManager().callEvent(event);
        List<String> lines = lines(log);
        return lines.get(lines.size() - 1);
    }
}
