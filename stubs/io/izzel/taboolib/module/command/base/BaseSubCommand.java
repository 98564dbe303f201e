// Stand-in for TabooLib 5's BaseSubCommand: one subcommand with its description, arguments, permission and sender type.
package io.izzel.taboolib.module.command.base;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class BaseSubCommand {
    public abstract String getDescription();

    public abstract Argument[] getArguments();

    public String getPermission() {
        return null;
    }

    public CommandType getType() {
        return CommandType.ALL;
    }

    public abstract void onCommand(CommandSender sender, Command command, String label, String[] args);
}
