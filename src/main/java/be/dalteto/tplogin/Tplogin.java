/*
 * Plugin entry point: on enable it registers the join listener, binds the tplogin command
 * executor, then reads the saved spawn and first-spawn strings from config.yml into two shared
 * static locations. The command handler and the join listener read those statics on every use, and
 * PluginManager overwrites them whenever a new spot is set.
 */
package be.dalteto.tplogin;

import be.dalteto.tplogin.commands.TpLogin;
import be.dalteto.tplogin.listeners.Join;
import be.dalteto.tplogin.manager.PluginManager;
import be.dalteto.tplogin.utils.LocationUtils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public final class Tplogin extends JavaPlugin {

    /**
     * Null means no location is configured; the join listener and the go subcommand both treat
     * null as 'not set' and skip teleporting.
     */
    public static Location spawnLocation = null;
    public static Location firstspawnLocation = null;
    public static String version = "1.0-PUBLIC";

    @Override
    public void onEnable() {
        enableEvents();
        enableCommand();
        enableConfig();
    }

    private void enableCommand() {
        getCommand("tplogin").setExecutor(new TpLogin());
    }

    private void enableConfig() {
        PluginManager.fm.getConfig();
        PluginManager.fm.saveConfig();

        String location = PluginManager.fm.getConfig().getString("spawn");
        String firstlocation = PluginManager.fm.getConfig().getString("firstspawn");
        // A missing config key keeps the location null instead of passing null to the
        // string-to-location conversion.
        if(location == null) {
            spawnLocation = null;
        } else {
            spawnLocation = LocationUtils.transformToLocation(location);
        }

        if(firstlocation == null) {
            firstspawnLocation = null;
        } else {
            firstspawnLocation = LocationUtils.transformToLocation(firstlocation);
        }
    }

    private void enableEvents() {
        Bukkit.getPluginManager().registerEvents(new Join(), this);
    }

    @Override
    public void onDisable() {

    }
}
