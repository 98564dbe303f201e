/*
 * Plugin entry point: on start it stores itself as the shared instance, builds the GUI inventories
 * chosen by the "method" config value, then registers three GUI listeners.
 */
package me.brirorio.pixelpaygui;

import me.brirorio.Plugin;
import me.brirorio.pixelpaygui.gui.CommonGuiUtil;
import me.brirorio.pixelpaygui.gui.open.OpenGuiListener;
import me.brirorio.pixelpaygui.gui.paykit.PayKitGuiListener;
import me.brirorio.pixelpaygui.gui.paymoney.PayGuiListener;

import org.bukkit.Bukkit;

@Plugin.Version(5.25)
public class Main extends Plugin {

    public static Main instance;

    @Override
    public void onStarting() {
        // Must be set before the registrations below, which pass this field as the owning plugin.
        instance = this;
        initInventory();
        Bukkit.getPluginManager().registerEvents(new PayKitGuiListener(), instance);
        Bukkit.getPluginManager().registerEvents(new PayGuiListener(), instance);
        Bukkit.getPluginManager().registerEvents(new OpenGuiListener(), instance);
    }

    @Override
    public void onStopping() {

    }

    public void initInventory() {
        // Value 1 builds head-based inventories and 2 builds Optifine ones. Any other value falls
        // back to head-based inventories and logs a notice.
        switch (ConfigManager.INSTANCE.getConfig().getInt("method")) {
            case 1:
                CommonGuiUtil.INSTANCE.initHeadInventory();
                break;
            case 2:
                CommonGuiUtil.INSTANCE.initOptifineInventory();
                break;
            default:
                CommonGuiUtil.INSTANCE.initHeadInventory();
                getLogger().info("界面加载方式配置异常，使用默认配置");
        }
    }

}
