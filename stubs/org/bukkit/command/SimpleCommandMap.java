// Stand-in for Bukkit's command map: takes commands by name and alias and runs typed lines.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SimpleCommandMap {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(Command command) {
        commands.put(command.getName().toLowerCase(), command);
        command.getAliases().forEach(alias -> commands.put(alias.toLowerCase(), command));
    }

    /**
     * Bukkit returns false without a message for an unknown label and rethrows failures as
     * CommandException, whereas this stub messages the sender in both cases.
     */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            Logger.getLogger("Server").log(Level.SEVERE, "Error running " + line, e);
            sender.sendMessage("§cAn internal error occurred");
            return false;
        }
    }
}
