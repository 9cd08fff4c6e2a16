// Stand-in for the Bukkit API type of this name, which no registry here serves; it is not in the plug-in jar.
package org.bukkit.plugin;

public interface Plugin {

    String getName();
}
