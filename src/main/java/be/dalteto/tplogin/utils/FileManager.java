/*
 * Keeps one YAML file in the plugin's data folder: getConfig reads it on first use and caches it,
 * and saveConfig writes that cached copy back, printing rather than throwing any IOException.
 */
package be.dalteto.tplogin.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FileManager {

    private final File file;
    private YamlConfiguration config;

    public FileManager(JavaPlugin plugin, String name) {
        file = new File(plugin.getDataFolder(), name);
    }

    public YamlConfiguration getConfig() {
        if(config == null) {
            config = YamlConfiguration.loadConfiguration(file);
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
