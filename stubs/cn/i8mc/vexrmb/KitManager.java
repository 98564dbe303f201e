// Stand-in for the VexRMB payment plug-in's kit manager: the kits of kits.yml (name: price), in the file's order.
package cn.i8mc.vexrmb;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;
import me.brirorio.kit.Kit;
import org.yaml.snakeyaml.Yaml;

public class KitManager {
    private final Map<String, Kit> data = new LinkedHashMap<>();

    KitManager(File file) throws IOException {
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Map<String, Object> kits = new Yaml().load(reader);
                if (kits != null) {
                    kits.forEach((name, money) -> data.put(name, new Kit(name, ((Number) money).intValue())));
                }
            }
        }
    }

    Kit getKit(String name) {
        return data.get(name);
    }
}
