// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private static JavaPlugin instance;
    private final Map<String, Command> commands = new HashMap<>();
    private File dataFolder;

    public static JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        instance = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        instance.dataFolder = new File("plugins", (String) description.get("name"));
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            instance.commands.put(name, new Command());
        }
        return instance;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Before load this gives null here, where Bukkit throws.
        return type.cast(instance);
    }

    public Command getCommand(String name) {
        // Lookup is exact here; Bukkit lowercases the name and also matches aliases.
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
