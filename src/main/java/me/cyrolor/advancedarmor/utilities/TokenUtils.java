/*
 * Adds up the token boosts of the worn helmet, chestplate, leggings and boots, taking only items
 * that carry the armor tag and whose definition's boost type is TOKEN. Each call creates an
 * NBTUtils from the shared handler, reads the armor name stored on every non-null item, resolves
 * it through the handler and adds the boost that matches the item's slot. The result is returned
 * either as a multiplier or as the raw percentage.
 */
package me.cyrolor.advancedarmor.utilities;

import me.cyrolor.advancedarmor.AdvancedArmor;
import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.inventory.ItemStack;

public class TokenUtils {

    private final Handler handler;

    /**
     * Takes the handler from the plugin at construction time.
     */
    public TokenUtils(AdvancedArmor plugin) {
        this.handler = plugin.getHandler();
    }

    public TokenUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * Non-qualifying slots add 0; chestplate 30 plus boots 20 gives 50, so the method returns 1.5,
     * and a set with no TOKEN pieces returns 1.0.
     */
    public double calculatePercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        // The armor definition is looked up once for the boost-type test and again for the boost,
        // so both lookups use the same stored name.
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        // Dividing by 100.0 rather than 100 avoids integer division, so 50 becomes 0.5 and not 0
        // before the 1 is added.
        double total = percentage / 100.0;
        total += 1;
        return total;
    }

    /**
     * Follows the same rules but returns the summed percentage, 50 for the example set, or 0 when
     * nothing qualifies.
     */
    public int calculateRawArmorMultiPercentage(ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots) {
        NBTUtils nbtUtils = new NBTUtils(handler);
        int percentage = 0;
        if(helmet != null && nbtUtils.hasArmorNBTTag(helmet) && handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(helmet)).getHelmetBoost();
        }
        if(chestplate != null && nbtUtils.hasArmorNBTTag(chestplate) && handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(chestplate)).getChestplateBoost();
        }
        if(leggings != null && nbtUtils.hasArmorNBTTag(leggings) && handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(leggings)).getLeggingsBoost();
        }
        if(boots != null && nbtUtils.hasArmorNBTTag(boots) && handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBoostType() == BoostType.TOKEN) {
            percentage += handler.getArmorFromString(nbtUtils.getArmorName(boots)).getBootsBoost();
        }
        return percentage;
    }
}
