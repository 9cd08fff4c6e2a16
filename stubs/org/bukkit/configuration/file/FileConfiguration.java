// Stand-in for the Bukkit API class of this name, which no registry here serves; it is not in the plug-in jar.
// It holds a YAML file as parsed by SnakeYAML and reads values by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Set;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public Set<String> getKeys(boolean deep) {
        if(deep) {
            throw new UnsupportedOperationException("the stand-in lists top-level keys only");
        }
        return values.keySet();
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    private Object get(String path) {
        Object value = values;
        for(String part : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(part) : null;
        }
        return value;
    }
}
