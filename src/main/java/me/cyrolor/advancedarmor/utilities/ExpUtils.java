/*
 * Sums the experience boosts of the four worn armor pieces whose armor definition carries the EXP
 * boost type. For every slot the item's stored armor name is read through a fresh NBTUtils and
 * looked up through the handler, and each slot draws on its own boost value. One method reports
 * the total as a multiplier, the other as a plain percentage.
 */
package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.inventory.ItemStack;

public class ExpUtils {

    private final Handler handler;

    public ExpUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * Each piece contributes the boost for its own slot, so chestplate 20 and leggings 15 give 35,
     * returned as 1.35; an empty or untagged set returns 1.0.
     */
    public double calculatePercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        // Checking for null and for the armor tag before reading the name keeps untagged items
        // from reaching the name lookup.
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        // The 100.0 literal keeps the division in floating point; with an int divisor 35 / 100
        // would drop to 0.
        double total = percentage / 100.0;
        total += 1;
        return total;
    }

    /**
     * Returns the summed percentage unconverted, so the example set gives 35 and a set with no EXP
     * pieces gives 0.
     */
    public int calculateRawArmorMultiPercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.EXP) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        return percentage;
    }
}
