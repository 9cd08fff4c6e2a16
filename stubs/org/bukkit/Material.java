// Stand-in for the Bukkit API class of this name, which no registry here serves; it is not in the plug-in jar.
package org.bukkit;

public enum Material {
    DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
