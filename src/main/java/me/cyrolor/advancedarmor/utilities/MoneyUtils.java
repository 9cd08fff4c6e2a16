/*
 * Works out the money boost that a set of four armor items grants, counting only tagged items
 * whose resolved armor definition has the MONEY boost type. Both methods read each item's stored
 * armor name through an NBTUtils built from the handler, resolve it with the handler and add the
 * boost for that item's slot. calculatePercentage scales the sum into a multiplier;
 * calculateRawArmorMultiPercentage leaves it as a percentage.
 */
package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.inventory.ItemStack;

public class MoneyUtils {

    private Handler handler;

    public MoneyUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * With helmet 10, chestplate 10 and leggings 5 set to MONEY, the sum is 25 and the result
     * 1.25; when no slot qualifies the result is 1.0.
     */
    public double calculatePercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        // Each slot is checked independently, so a mixed set counts only its MONEY pieces toward
        // the total.
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        // Floating-point division by 100.0 keeps fractional percentages, and adding 1 keeps an
        // empty sum at a neutral factor.
        double total = percentage / 100.0;
        total += 1;
        return total;
    }

    /**
     * Returns the integer sum directly, 25 in the example above, without the division or the added
     * 1.
     */
    public int calculateRawArmorMultiPercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.MONEY) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        return percentage;
    }
}
