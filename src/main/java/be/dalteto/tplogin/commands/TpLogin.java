/*
 * Handles /tplogin for players only: non-player senders get no reply, and players without the base
 * node see only the version line. Otherwise the first argument either stores the player's current
 * location as the normal or first-join spawn, or teleports them to the normal spawn. Every path
 * returns true, so the server never prints the command's usage text.
 */
package be.dalteto.tplogin.commands;

import be.dalteto.tplogin.Tplogin;
import be.dalteto.tplogin.manager.PluginManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpLogin implements CommandExecutor {

    public static String _help_permission = "tplogin";
    public static String _set_permission = "tplogin.set";
    public static String _go_permission = "tplogin.go";
    /**
     * Format template whose %s is filled with the node that was checked, for example tplogin.go.
     */
    public static String _no_permission = "§cYou are leaking the permission %s to use this command!";
    /**
     * Built once when the class loads, from Tplogin.version; shown in place of help to players
     * lacking the base node.
     */
    public static String _no_help_permission = "§e§lTPLOGIN §7Version: "+ Tplogin.version + ", Made with love by ExampleDev";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player)sender;
        // The base node gates every subcommand, so a player holding tplogin.set without tplogin
        // still cannot set anything.
        if (!p.hasPermission(_help_permission)) {
            p.sendMessage(_no_help_permission);
            return true;
        }
        if(args.length == 0) {
            sendHelp(p);
            return true;
        }
        // Matching is case-sensitive, so 'Set' falls to the default branch and shows help;
        // arguments after the first are ignored.
        switch (args[0]) {
            case "set":
                if(!(p.hasPermission(_set_permission))) {
                    p.sendMessage(String.format(_no_permission, _set_permission));
                    return true;
                }
                PluginManager.setSpawn(p.getLocation());
                p.sendMessage("§e§lTPLOGIN §7You successfully changed the join location to your location!");
                break;
            // Uses the same node as 'set'; the first-join spot has no separate permission.
            case "setfirst":
                if(!(p.hasPermission(_set_permission))) {
                    p.sendMessage(String.format(_no_permission, _set_permission));
                    return true;
                }
                PluginManager.setFirstSpawn(p.getLocation());
                p.sendMessage("§e§lTPLOGIN §7You successfully changed the first join location to your location!");
                break;
            case "go":
                if(!(p.hasPermission(_go_permission))) {
                    p.sendMessage(String.format(_no_permission, _go_permission));
                    return true;
                }
                // Only the normal spawn is checked, so 'go' never uses the first-join location.
                if(Tplogin.spawnLocation == null) {
                    p.sendMessage("§e§lTPLOGIN §7No spawn location is set!");
                    return true;
                }
                p.sendMessage("§e§lTPLOGIN §7You successfully teleported to the spawn location!");
                p.teleport(Tplogin.spawnLocation);
                break;
            default:
                sendHelp(p);
                break;
        }
        return true;
    }
    /**
     * Sent as a single message; the embedded newlines break it into separate chat lines.
     */
    private void sendHelp(Player p) {
        p.sendMessage("§7\n"
                +"§e§lTPLOGIN  \n" +
                " §7\n" +
                " §7/tplogin set §e- Set the login location to your location!\n" +
                " §7/tplogin setfirst §e- Set the first login location to your location!\n" +
                " §7/tplogin go §e- Go to the current tplogin location! \n" +
                " §7");
    }
}
