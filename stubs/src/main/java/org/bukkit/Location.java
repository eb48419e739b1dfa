// Stand-in for the server API.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {

    @Override
    public String toString() {
        // Prints only world name and coordinates, unlike Bukkit's toString.
        return getWorld.getName() + " " + getX + " " + getY + " " + getZ;
    }
}
