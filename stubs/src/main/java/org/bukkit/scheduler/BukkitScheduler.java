// Stand-in for the server API: async tasks run off the main thread.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Queue<Runnable> mainThread = new ConcurrentLinkedQueue<>();
    private CompletableFuture<Void> async = CompletableFuture.completedFuture(null);

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        async = CompletableFuture.allOf(async, CompletableFuture.runAsync(task));
    }

    public void runTask(JavaPlugin plugin, Runnable task) {
        mainThread.add(task);
    }

    public void runPending() {
        // Waits for every async task first, which Bukkit's tick does not.
        async.join();
        while (!mainThread.isEmpty()) {
            mainThread.remove().run();
        }
    }
}
