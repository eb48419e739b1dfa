// Stand-in for the server API: prints what reaches the player.
package org.bukkit.entity;

import java.util.List;
import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;
    private final boolean playedBefore;
    private Location location;

    public Player(String name, Location location, List<String> permissions, boolean playedBefore) {
        this.name = name;
        this.location = location;
        this.permissions = permissions;
        this.playedBefore = playedBefore;
    }

    public boolean hasPermission(String permission) {
        // Only the listed names count here; Bukkit also grants default and operator permissions.
        return permissions.contains(permission);
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = Objects.requireNonNull(location);
        System.out.println(name + " is now at " + location);
        return true;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
