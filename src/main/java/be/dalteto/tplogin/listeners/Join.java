package be.dalteto.tplogin.listeners;

import be.dalteto.tplogin.Tplogin;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

    // We want to transfer players to a different location when they join.
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Location to = null;

        // New players go to the first-join location, or to the normal spawn when no first-join
        // location is set.
        if(!e.getPlayer().hasPlayedBefore()) {
            // First JOIN LOCATION
            if(Tplogin.firstspawnLocation == null) {
                to = Tplogin.spawnLocation;
            } else {
                to = Tplogin.firstspawnLocation;
            }
            if(to == null) {
                // No location has been set
                return;
            }
            Location finalTo = to;
            // The async hop then sync task delays the teleport until after the join event, and the
            // teleport still runs on the main thread.
            Bukkit.getScheduler().runTaskAsynchronously(Tplogin.getPlugin(Tplogin.class), () -> {
                Bukkit.getScheduler().runTask(Tplogin.getPlugin(Tplogin.class), () -> {
                    e.getPlayer().teleport(finalTo);
                });
            });
        } else {
            // NORMAL JOIN LOCATION
            if(Tplogin.spawnLocation == null) {
                // No spawn location has been set
                return;
            }
            to = Tplogin.spawnLocation;
            // Returning players are teleported immediately inside the join event, with no
            // scheduling.
            e.getPlayer().teleport(to);
        }
    }
}
