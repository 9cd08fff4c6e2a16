// Stand-in for the Bukkit API type of this name, which no registry here serves; it is not in the plug-in jar.
package org.bukkit.persistence;

public interface PersistentDataType<P, C> {

    PersistentDataType<String, String> STRING = () -> String.class;

    Class<C> getComplexType();
}
