package me.brirorio.pixelpaygui

import org.bukkit.Bukkit
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import server.Runner
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.ConsoleHandler
import java.util.logging.LogRecord
import kotlin.io.path.createTempDirectory

/** A server started once a test class (each has its own JVM) in a fresh folder, with 25 kits kit1..kit25 at 6 yuan apiece. */
object TestServer {
    val dir: File = createTempDirectory("server").toFile()
    val config = File(dir, "plugins/PixelPayGui/config.yml")
    val logs = CopyOnWriteArrayList<String>()
    val player: Player

    init {
        File(dir, "plugins/VexRMB").mkdirs()
        File(dir, "plugins/VexRMB/kits.yml").writeText((1..25).joinToString("\n") { "kit$it: ${it * 6}" })
        player = Runner.start(dir)
        player.setOp(true)
        Main.instance.logger.addHandler(object : ConsoleHandler() {
            override fun publish(record: LogRecord) { logs.add(record.message) }
        })
    }

    val orders: List<String> get() = cn.i8mc.vexrmb.Main.getInstance().orders

    /** Replaces config.yml at once, so its watcher never reads half a file. */
    fun writeConfig(text: String) {
        val tmp = File(dir, "config.tmp")
        tmp.writeText(text)
        Files.move(tmp.toPath(), config.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    }
}

/** Clicks raw slot [rawSlot] of the open view, as the server does. */
fun Player.click(rawSlot: Int) = InventoryClickEvent(openInventory, rawSlot).also { Bukkit.getPluginManager().callEvent(it) }
