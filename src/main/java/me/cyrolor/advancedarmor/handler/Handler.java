/*
 * Builds the armor sets once, in the constructor, from the plug-in's config.yml and finds them
 * later by name.
 */
package me.cyrolor.advancedarmor.handler;

import java.util.ArrayList;
import java.util.List;

import me.cyrolor.advancedarmor.AdvancedArmor;
import me.cyrolor.advancedarmor.armor.Armor;
import me.cyrolor.advancedarmor.armor.BoostType;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds the armor sets read from the plug-in's config.yml, one for each top-level key.
 */
public class Handler {

    private final AdvancedArmor plugin;
    private final List<Armor> armors = new ArrayList<>();

    public Handler(AdvancedArmor plugin) {
        this.plugin = plugin;
        FileConfiguration config = plugin.getConfig();
        // Only top-level keys are read, so each key is one set and its nested keys are that set's
        // fields.
        for(String name : config.getKeys(false)) {
            // An unknown or missing boost-type makes valueOf throw and stops the load; a missing
            // boost number reads as 0.
            armors.add(new Armor(name, BoostType.valueOf(config.getString(name + ".boost-type")),
                    config.getInt(name + ".helmet-boost"), config.getInt(name + ".chestplate-boost"),
                    config.getInt(name + ".leggings-boost"), config.getInt(name + ".boots-boost")));
        }
    }

    public AdvancedArmor getPlugin() {
        return plugin;
    }

    /**
     * Linear, case-sensitive search that returns null when no set has the name, so callers must
     * check.
     */
    public Armor getArmorFromString(String name) {
        for(Armor armor : armors) {
            if(armor.getName().equals(name)) {
                return armor;
            }
        }
        return null;
    }
}
