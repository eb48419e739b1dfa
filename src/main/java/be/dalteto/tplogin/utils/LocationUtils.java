/*
 * Converts a Location to and from a comma-separated string of world name, coordinates, yaw and
 * pitch, so that a location can be stored as one config value.
 */
package be.dalteto.tplogin.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class LocationUtils {

    // "world,x,y,z,yaw,pitch"
    public static String transformFromLocation(Location location) {
        return location.getWorld().getName() + "," + location.getX() + "," + location.getY() + ","
                + location.getZ() + "," + location.getYaw() + "," + location.getPitch();
    }

    public static Location transformToLocation(String location) {
        // Expects six parts; fewer throw ArrayIndexOutOfBoundsException and a non-number throws
        // NumberFormatException.
        String[] parts = location.split(",");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
                Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}
