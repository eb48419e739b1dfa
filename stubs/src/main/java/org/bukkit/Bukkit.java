// Stand-in for the server API, and the stand-in server's console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final Map<String, Player> players = new HashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    /**
     * Any name gives a new World here, whereas Bukkit gives null for a world that is not loaded.
     */
    public static World getWorld(String name) {
        return new World(name);
    }

    /** Enables the plug-in, then does one console line at a time. */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            try {
                if (words[0].equals("join")) {
                    // Played-before lasts only for this process here, while Bukkit keeps it across
                    // restarts.
                    Player player = new Player(words[1], new Location(getWorld(words[2]), Double.parseDouble(words[3]),
                            Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0),
                            Arrays.asList(words).subList(6, words.length), players.containsKey(words[1]));
                    players.put(words[1], player);
                    pluginManager.callEvent(new PlayerJoinEvent(player));
                } else {
                    CommandSender sender = words[0].equals("console")
                            ? message -> System.out.println("[console] " + message) : players.get(words[0]);
                    String label = words[1].substring(1);
                    if (!plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length))) {
                        sender.sendMessage("Usage: /" + label);
                    }
                }
                scheduler.runPending();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        plugin.onDisable();
    }
}
