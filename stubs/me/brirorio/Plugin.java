// Stand-in for the TabooLib 5 loader that the plug-in extends: saves and injects config.yml, runs the init functions, registers the commands, then starts the plug-in.
package me.brirorio;

import io.izzel.taboolib.module.command.base.BaseCommand;
import io.izzel.taboolib.module.command.base.BaseMainCommand;
import io.izzel.taboolib.module.config.TConfig;
import io.izzel.taboolib.module.inject.TFunction;
import io.izzel.taboolib.module.inject.TInject;
import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class Plugin extends JavaPlugin {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        double value();
    }

    public void onStarting() {
    }

    public void onStopping() {
    }

    @Override
    public final void onEnable() {
        try {
            File file = new File(getDataFolder(), "config.yml");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                    Files.copy(in, file.toPath());
                }
            }
            TConfig config = new TConfig(file);
            List<Class<?>> classes = pluginClasses();
            for (Class<?> cls : classes) {
                for (Field field : cls.getDeclaredFields()) {
                    if (field.isAnnotationPresent(TInject.class) && field.getType() == TConfig.class) {
                        field.setAccessible(true);
                        field.set(null, config);
                    }
                }
            }
            for (Class<?> cls : classes) {
                for (Method method : cls.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(TFunction.Init.class)) {
                        method.invoke(Modifier.isStatic(method.getModifiers()) ? null : cls.getField("INSTANCE").get(null));
                    }
                }
            }
            for (Class<?> cls : classes) {
                BaseCommand annotation = cls.getAnnotation(BaseCommand.class);
                if (annotation != null) {
                    BaseMainCommand main = (BaseMainCommand) cls.getDeclaredConstructor().newInstance();
                    Bukkit.getCommandMap().register(new Command(annotation.name(), Arrays.asList(annotation.aliases())) {
                        @Override
                        public boolean execute(CommandSender sender, String label, String[] args) {
                            return main.onCommand(sender, this, label, args);
                        }
                    });
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load " + getClass().getName(), e);
        }
        onStarting();
    }

    @Override
    public final void onDisable() {
        onStopping();
    }

    /** Every class in the plug-in's package and below, from the folder or jar it was loaded from. */
    private List<Class<?>> pluginClasses() throws Exception {
        Path location = Path.of(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
        try (Stream<Path> files = Files.walk(root.resolve(getClass().getPackageName().replace('.', '/')))) {
            List<String> names = files.map(path -> root.relativize(path).toString()).filter(name -> name.endsWith(".class")).toList();
            Class<?>[] classes = new Class<?>[names.size()];
            for (int i = 0; i < classes.length; i++) {
                classes[i] = Class.forName(names.get(i).replace(".class", "").replace('/', '.'), false, getClass().getClassLoader());
            }
            return List.of(classes);
        }
    }
}
