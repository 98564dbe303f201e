/*
 * Registers the pixelpay command, also reachable as pay, with two subcommands that only players
 * can run. The open subcommand shows the OpenGui inventory and takes no arguments. The pay
 * subcommand reads a whole positive amount from its first argument and shows the PayGui inventory
 * built for that amount. Each subcommand has its own permission node.
 */
package me.brirorio.pixelpaygui.command

import io.izzel.taboolib.module.command.base.Argument
import io.izzel.taboolib.module.command.base.BaseCommand
import io.izzel.taboolib.module.command.base.BaseMainCommand
import io.izzel.taboolib.module.command.base.BaseSubCommand
import io.izzel.taboolib.module.command.base.CommandType
import io.izzel.taboolib.module.command.base.SubCommand
import me.brirorio.pixelpaygui.gui.open.OpenGui
import me.brirorio.pixelpaygui.gui.paymoney.PayGui
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

@BaseCommand(name = "pixelpay", aliases = ["pay"])
class PixelPayCommand : BaseMainCommand() {
    override fun getCommandTitle(): String {
        return "§e§l----- §6§lPixelPayGui §e§l-----";
    }
    @SubCommand
    val open:BaseSubCommand = object :BaseSubCommand() {
        override fun getDescription(): String {
            return "打开礼包购买界面"
        }

        override fun getArguments(): Array<Argument> {
            // Open declares no arguments, so anything typed after it is never read.
            return arrayOf()
        }

        override fun getPermission(): String {
            return "pixelpaygui.open"
        }

        // Limits open to players, so the Player cast below holds for it.
        override fun getType(): CommandType {
            return CommandType.PLAYER
        }
        override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) {
            val player = sender as Player
            // OpenGui.getInventory is called on each use, so every open gets whatever inventory it
            // returns at that moment.
            player.openInventory(OpenGui.getInventory())
        }
    }
    @SubCommand
    val pay:BaseSubCommand = object :BaseSubCommand() {
        override fun getDescription(): String {
            return "充值"
        }

        override fun getArguments(): Array<Argument> {
            // The one argument is flagged true, but onCommand still checks whether args is empty.
            return arrayOf(
                Argument("你要充值的数量", true)
            )
        }

        override fun getPermission(): String {
            return "pixelpaygui.pay"
        }

        override fun getType(): CommandType {
            // The Player cast below depends on this restriction in the same way as for open.
            return CommandType.PLAYER
        }
        override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) {
            val player = sender as Player
            // An empty argument list and a non-integer argument both end in the same message.
            if (args.isNotEmpty()) {
                try {
                    // toInt rejects decimals like "1.5" or values beyond Int range, which land in the catch.
                    val money: Int = args[0].toInt()
                    // Zero and negative numbers parse fine but stop here. For example, "0" and
                    // "-5" get the positive-integer message, while "50" opens
                    // PayGui.getInventory(50).
                    if (money > 0) player.openInventory(PayGui.getInventory(money))
                    else player.sendMessage("§c请输入一个正整数")
                } catch (e: NumberFormatException) {
                    // A parse failure gets a different message from the non-positive case above.
                    player.sendMessage("§c请输入一个整数")
                }
            }else player.sendMessage("§c请输入一个整数")

        }
    }
}
