// Stand-in for Bukkit's JavaPlugin: a plug-in's name, logger and data folder, enabled and disabled by the host.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public abstract class JavaPlugin {
    private Logger logger;
    private File dataFolder;

    /** Called by the host before onEnable. */
    public void init(String name, File dataFolder) {
        this.logger = Logger.getLogger(name);
        this.dataFolder = dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
