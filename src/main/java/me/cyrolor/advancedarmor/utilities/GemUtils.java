/*
 * Totals the gem boosts of a helmet, chestplate, leggings and boots, letting only items tagged as
 * armor whose definition has the GEM boost type count. The handler supplied at construction is
 * shared by both methods, which each resolve every item's stored armor name to a definition and
 * add the boost for that item's slot. The total comes back either as a multiplier around 1 or as
 * the raw percentage.
 */
package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.AdvancedArmor;
import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.inventory.ItemStack;

public class GemUtils {

    private final Handler handler;

    /**
     * Reads the handler from the plugin once; later calls reuse this reference.
     */
    public GemUtils(AdvancedArmor plugin) {
        handler = plugin.getHandler();
    }

    public GemUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * Pieces that are null, untagged or of another boost type are skipped; boots 40 alone yields
     * 40 / 100.0 + 1 = 1.4, and no matches yield 1.0.
     */
    public double calculatePercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        // Short-circuit order matters: the null test guards the tag check, and the tag check
        // guards reading the armor name.
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        // Converting to a fraction and then adding 1 gives a factor a caller can multiply by
        // directly.
        double total = percentage / 100.0;
        total += 1;
        return total;
    }
    /**
     * Shares the checks of calculatePercentage but returns the integer percentage, 40 for the
     * boots example and 0 for an empty set.
     */
    public int calculateRawArmorMultiPercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.GEM) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        return percentage;
    }
}
