// Stand-in for the Bukkit API type of this name, which no registry here serves; it is not in the plug-in jar.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private final PersistentDataContainer container = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() {
        return container;
    }
}
