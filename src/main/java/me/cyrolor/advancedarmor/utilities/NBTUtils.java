package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

/**
 * Reads the armor set name that an item carries as a string tag under the plug-in's "armor" key.
 */
public class NBTUtils {

    private final NamespacedKey key;

    public NBTUtils(Handler handler) {
        this.key = new NamespacedKey(handler.getPlugin(), "armor");
    }

    public boolean hasArmorNBTTag(ItemStack item) {
        return item.getItemMeta().getPersistentDataContainer().has(key, PersistentDataType.STRING);
    }

    public String getArmorName(ItemStack item) {
        return item.getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING);
    }
}
