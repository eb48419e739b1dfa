/*
 * Persists new spawn points: each setter converts the location to its string form, updates the
 * matching static on Tplogin so joins and 'go' use it right away, then writes the string under its
 * config key and saves the file.
 */
package be.dalteto.tplogin.manager;

import be.dalteto.tplogin.Tplogin;
import be.dalteto.tplogin.utils.FileManager;
import be.dalteto.tplogin.utils.LocationUtils;

import org.bukkit.Location;

public class PluginManager {
    /**
     * Shared with Tplogin's config loading, so reads and writes go through the same config object.
     */
    public static FileManager fm = new FileManager(Tplogin.getPlugin(Tplogin.class), "config.yml");

    public static void setSpawn(Location location) {
        String _location = LocationUtils.transformFromLocation(location);
        Tplogin.spawnLocation = location;

        fm.getConfig().set("spawn", _location);
        fm.saveConfig();
    }

    public static void setFirstSpawn(Location location) {
        String _location = LocationUtils.transformFromLocation(location);
        Tplogin.firstspawnLocation = location;

        fm.getConfig().set("firstspawn", _location);
        fm.saveConfig();
    }
}
