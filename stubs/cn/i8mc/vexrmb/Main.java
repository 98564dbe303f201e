// Stand-in for the VexRMB payment plug-in: its kit manager, and the vexrmb command that records each order, left unpaid.
package cn.i8mc.vexrmb;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import me.brirorio.kit.Kit;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static final Map<String, String> METHODS = Map.of("a", "支付宝", "w", "微信", "q", "QQ");
    private static Main instance;
    private KitManager kitManager;
    /** Each order as "player create|kit amount|kit method". */
    public final List<String> orders = new ArrayList<>();

    public static Main getInstance() {
        return instance;
    }

    public KitManager getKitManager() {
        return kitManager;
    }

    @Override
    public void onEnable() {
        instance = this;
        try {
            kitManager = new KitManager(new File(getDataFolder(), "kits.yml"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bukkit.getCommandMap().register(new Command("vexrmb", List.of()) {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                String usage = "§c用法: /vexrmb create <金额> <a|w|q> 或 /vexrmb kit <礼包> <a|w|q>";
                if (args.length != 3 || !METHODS.containsKey(args[2])) {
                    sender.sendMessage(usage);
                    return true;
                }
                Kit kit = kitManager.getKit(args[1]);
                int money = args[0].equals("kit") && kit != null ? kit.getMoney()
                        : args[0].equals("create") && args[1].matches("[1-9]\\d{0,8}") ? Integer.parseInt(args[1]) : -1;
                if (money < 0) {
                    sender.sendMessage(args[0].equals("kit") ? "§c礼包 " + args[1] + " 不存在" : usage);
                    return true;
                }
                orders.add(sender.getName() + " " + String.join(" ", args));
                sender.sendMessage("§a订单 #" + orders.size() + " 已创建: " + money + " 元, " + METHODS.get(args[2]) + "支付, §c未支付");
                return true;
            }
        });
    }
}
