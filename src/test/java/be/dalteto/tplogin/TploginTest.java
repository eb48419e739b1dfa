/*
 * Runs the stub server as a child JVM in a temporary folder, typing lines at its console, then
 * checks the teleports and messages it prints and the config.yml it leaves behind.
 */
package be.dalteto.tplogin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each run starts the stand-in server in the same folder and types the lines at its console.
class TploginTest {

    /**
     * Gives al all three permissions at w 1 2 3, so whatever al saves is w,1.0,2.0,3.0 with zero
     * yaw and pitch.
     */
    static final String SETTER = "join al w 1 2 3 tplogin tplogin.set tplogin.go";

    @TempDir
    Path server;

    private String run(String... lines) throws Exception {
        Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit")
                .directory(server.toFile()).redirectErrorStream(true).start();
        // Closing stdin ends the console loop, so the server exits; stderr is merged, so stack
        // traces also show up in the result.
        process.getOutputStream().write(String.join("\n", lines).getBytes());
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes());
    }

    private String config() throws Exception {
        return Files.readString(server.resolve("plugins/TpLogin/config.yml"));
    }

    @Test
    void firstStartMovesNobody() throws Exception {
        assertEquals("", run("join al w 1 2 3", "join al w 1 2 3"));
        assertEquals("{}\n", config());
    }

    @Test
    void setMovesReturningAndNewPlayers() throws Exception {
        String out = run(SETTER, "al /tplogin set", "join al x 7 8 9", "join bo x 7 8 9");
        // Although they join in world x, returning al and new bo both land on the saved spawn.
        assertTrue(out.endsWith("location to your location!\nal is now at w 1.0 2.0 3.0\nbo is now at w 1.0 2.0 3.0\n"));
        assertEquals("spawn: w,1.0,2.0,3.0,0.0,0.0\n", config());
    }

    @Test
    void setfirstMovesNewPlayersOnly() throws Exception {
        String out = run(SETTER, "al /tplogin setfirst", "join al w 4 5 6", "join bo w 7 8 9");
        // al joined earlier in this run, so only new bo goes to the first-join location.
        assertTrue(out.endsWith("first join location to your location!\nbo is now at w 1.0 2.0 3.0\n"));
        assertEquals("firstspawn: w,1.0,2.0,3.0,0.0,0.0\n", config());
    }

    @Test
    void goTeleportsToTheJoinLocation() throws Exception {
        String out = run(SETTER, "al /tplogin go", "al /tplogin set", "al /tplogin go");
        // Dots stop at newlines, so the output is a line ending "set!", two more lines, then al's
        // teleport as the last line.
        assertTrue(out.matches(".*set!\n(.*\n){2}al is now at w 1.0 2.0 3.0\n"));
    }

    @Test
    void answersByPermissionAndSubcommand() throws Exception {
        // bo's bare /tplogin and SET both get the reply naming /tplogin setfirst, so subcommands
        // are case-sensitive.
        String out = run("console /tplogin set", "join al w 1 2 3 tplogin.set", "al /tplogin set", "join bo w 1 2 3 tplogin",
                "bo /tplogin set", "bo /tplogin setfirst", "bo /tplogin go", "bo /tplogin", "bo /tplogin SET");
        // One message each, in order, none for the console; no message holds a "[".
        assertTrue(out.matches("\\[al][^\\[]*Version: 1.0-PUBLIC[^\\[]*(\\[bo][^\\[]*permission tplogin.set[^\\[]*){2}"
                + "\\[bo][^\\[]*permission tplogin.go[^\\[]*(\\[bo][^\\[]*/tplogin setfirst[^\\[]*){2}"));
    }

    @Test
    void restartReadsTheSavedLocations() throws Exception {
        run("join al w 4 5 6 tplogin tplogin.set", "al /tplogin setfirst", SETTER, "al /tplogin set");
        // A new process knows no players, so bo first gets the first-join location, then the
        // spawn.
        assertEquals("bo is now at w 4.0 5.0 6.0\nbo is now at w 1.0 2.0 3.0\n", run("join bo w 0 0 0", "join bo w 0 0 0"));
    }
}
