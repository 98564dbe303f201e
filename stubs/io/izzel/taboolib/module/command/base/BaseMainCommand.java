// Stand-in for TabooLib 5's BaseMainCommand: runs the @SubCommand field named by the first argument, after its checks, or shows the help.
package io.izzel.taboolib.module.command.base;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class BaseMainCommand {
    public abstract String getCommandTitle();

    private Map<String, BaseSubCommand> subCommands() {
        Map<String, BaseSubCommand> subCommands = new LinkedHashMap<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(SubCommand.class)) {
                field.setAccessible(true);
                try {
                    subCommands.put(field.getName(), (BaseSubCommand) field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return subCommands;
    }

    private static String usage(String label, String name, BaseSubCommand sub) {
        StringBuilder usage = new StringBuilder("§7/" + label + " §f" + name);
        Arrays.stream(sub.getArguments()).forEach(argument -> usage.append(' ').append(argument));
        return usage + " §7- §e" + sub.getDescription();
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Map<String, BaseSubCommand> subCommands = subCommands();
        BaseSubCommand sub = args.length == 0 ? null : subCommands.get(args[0]);
        if (sub == null) {
            sender.sendMessage(getCommandTitle());
            subCommands.forEach((name, each) -> sender.sendMessage(usage(label, name, each)));
        } else if (sub.getPermission() != null && !sender.hasPermission(sub.getPermission())) {
            sender.sendMessage("§c你没有权限执行这个命令");
        } else if (sub.getType() == CommandType.PLAYER && !(sender instanceof Player)) {
            sender.sendMessage("§c这个命令只能由玩家执行");
        } else if (Arrays.stream(sub.getArguments()).filter(Argument::isRequired).count() > args.length - 1) {
            sender.sendMessage("§c用法: " + usage(label, args[0], sub));
        } else {
            sub.onCommand(sender, command, label, Arrays.copyOfRange(args, 1, args.length));
        }
        return true;
    }
}
