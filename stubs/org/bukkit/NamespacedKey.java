// Stand-in for the Bukkit API class of this name, which no registry here serves; it is not in the plug-in jar.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
        this.key = key;
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
