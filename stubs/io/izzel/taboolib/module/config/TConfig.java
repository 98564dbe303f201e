// Stand-in for TabooLib 5's TConfig: a YAML file read with snakeyaml, re-read when it changes on disk, then its listeners run.
package io.izzel.taboolib.module.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.yaml.snakeyaml.Yaml;

public class TConfig {
    private final File file;
    private final List<Runnable> listeners = new ArrayList<>();
    private String text;
    private Object root;

    public TConfig(File file) throws IOException {
        this.file = file;
        reload();
        Thread watcher = new Thread(this::watch, "TConfig watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    /** Reads the file again; true when its text changed since the last read. */
    public synchronized boolean reload() throws IOException {
        String now = Files.readString(file.toPath());
        boolean changed = !now.equals(text);
        text = now;
        root = new Yaml().load(now);
        return changed;
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(200);
                if (reload()) {
                    listeners.forEach(Runnable::run);
                }
            } catch (Exception e) {
                Logger.getLogger("TConfig").log(Level.WARNING, "Could not reload " + file, e);
            }
        }
    }

    public void listener(Runnable runnable) {
        listeners.add(runnable);
    }

    private synchronized Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public String getStringColored(String path) {
        return colored(getString(path));
    }

    public List<String> getStringListColored(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            values.forEach(value -> list.add(colored(String.valueOf(value))));
        }
        return list;
    }

    /**
     * Only lowercase &-codes become § codes here; Bukkit's translateAlternateColorCodes also turns
     * uppercase ones such as &A into § codes, and &x as well.
     */
    private static String colored(String text) {
        return text == null ? null : text.replaceAll("&([0-9a-fk-or])", "§$1");
    }
}
