/*
 * Computes the coin bonus from a set of worn armor pieces, counting only pieces whose armor
 * definition has the COIN boost type. Each method builds an NBTUtils from the shared handler,
 * reads the armor name stored on each item, resolves it through the handler and adds that slot's
 * boost. calculatePercentage turns the summed percentage into a multiplier, while
 * calculateRawArmorMultiPercentage returns the sum itself.
 */
package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.AdvancedArmor;
import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.inventory.ItemStack;

public class CoinUtils {

    private final Handler handler;

    /**
     * Keeps the handler the plugin returns at construction time instead of asking the plugin on
     * every call.
     */
    public CoinUtils(AdvancedArmor plugin) {
        this.handler = plugin.getHandler();
    }

    public CoinUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * Any slot may be null; a null item, an item without the armor tag, or armor of another boost
     * type adds nothing, so no coin pieces gives 1.0.
     */
    public double calculatePercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        // The && chain short-circuits, so the armor name is read only once the null and tag checks
        // pass; the definition is then resolved a second time to fetch the boost.
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        // Dividing by 100.0 forces floating-point division and the added 1 makes a multiplier:
        // helmet 25 plus boots 10 gives 35, then 0.35, then 1.35.
        double total = percentage / 100.0;
        total += 1;
        return total;
    }

    /**
     * Same filtering as calculatePercentage, but it returns the whole-number sum, e.g. 35 instead
     * of 1.35, and 0 when nothing matches.
     */
    public int calculateRawArmorMultiPercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.COIN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        return percentage;
    }
}
