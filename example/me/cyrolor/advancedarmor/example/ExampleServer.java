/*
 * Runs the plug-in outside a server and prints the armor boosts for four pieces named on the
 * command line. enable builds the main class named in plugin.yml and starts it. give tags each
 * diamond piece with a set name. main hands the four pieces to the five boost utilities. The
 * handler exists only after enable has run, so the utilities built from it must come after that
 * call.
 */
package me.cyrolor.advancedarmor.example;

import java.util.Map;

import me.cyrolor.advancedarmor.AdvancedArmor;
import me.cyrolor.advancedarmor.utilities.CoinUtils;
import me.cyrolor.advancedarmor.utilities.ExpUtils;
import me.cyrolor.advancedarmor.utilities.GemUtils;
import me.cyrolor.advancedarmor.utilities.MoneyUtils;
import me.cyrolor.advancedarmor.utilities.TokenUtils;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.yaml.snakeyaml.Yaml;

/**
 * Does the server's part, and no more: enables the plug-in named in plugin.yml, gives four armor
 * pieces tagged with the armor set names from the command line ("-" for a plain piece), and prints
 * the five boosts of that outfit. Not part of the plug-in jar.
 */
public class ExampleServer {

    /**
     * Each call makes a new instance by reflection, so the config is read again from the data
     * folder. A missing main class throws ReflectiveOperationException, and a class that is not an
     * AdvancedArmor fails the cast.
     */
    public static AdvancedArmor enable() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        AdvancedArmor plugin = (AdvancedArmor) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /** Makes the piece that a give command setting the "advancedarmor:armor" tag to armorName would. */
    public static ItemStack give(AdvancedArmor plugin, Material material, String armorName) {
        ItemStack item = new ItemStack(material);
        // armorName must not be null; "-" leaves the item without a tag, so NBTUtils finds no
        // armor tag on it.
        if(!armorName.equals("-")) {
            ItemMeta meta = item.getItemMeta();
            // The key is the plug-in plus "armor", the same key NBTUtils builds, so the name
            // stored here is what NBTUtils.getArmorName returns for this item.
            meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "armor"), PersistentDataType.STRING, armorName);
            item.setItemMeta(meta);
        }
        return item;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        // This is checked before enable, so a wrong call exits with status 1 and writes no
        // config.yml.
        if(args.length != 4) {
            System.err.println("Give four armor set names from config.yml (helmet, chestplate, leggings, boots), - for a plain piece.");
            System.exit(1);
        }
        AdvancedArmor plugin = enable();
        ItemStack helmet = give(plugin, Material.DIAMOND_HELMET, args[0]);
        ItemStack chestplate = give(plugin, Material.DIAMOND_CHESTPLATE, args[1]);
        ItemStack leggings = give(plugin, Material.DIAMOND_LEGGINGS, args[2]);
        ItemStack boots = give(plugin, Material.DIAMOND_BOOTS, args[3]);
        CoinUtils coin = new CoinUtils(plugin);
        ExpUtils exp = new ExpUtils(plugin.getHandler());
        GemUtils gem = new GemUtils(plugin);
        MoneyUtils money = new MoneyUtils(plugin.getHandler());
        TokenUtils token = new TokenUtils(plugin);
        // Each line prints the multiplier and then the raw percent. For a coin helmet, a gem
        // chestplate, plain leggings and coin boots, the test expects about x1.15 and 15%.
        System.out.println("COIN:  x" + coin.calculatePercentage(helmet, chestplate, leggings, boots) + ", " + coin.calculateRawArmorMultiPercentage(helmet, chestplate, leggings, boots) + "%");
        System.out.println("EXP:   x" + exp.calculatePercentage(helmet, chestplate, leggings, boots) + ", " + exp.calculateRawArmorMultiPercentage(helmet, chestplate, leggings, boots) + "%");
        System.out.println("GEM:   x" + gem.calculatePercentage(helmet, chestplate, leggings, boots) + ", " + gem.calculateRawArmorMultiPercentage(helmet, chestplate, leggings, boots) + "%");
        System.out.println("MONEY: x" + money.calculatePercentage(helmet, chestplate, leggings, boots) + ", " + money.calculateRawArmorMultiPercentage(helmet, chestplate, leggings, boots) + "%");
        System.out.println("TOKEN: x" + token.calculatePercentage(helmet, chestplate, leggings, boots) + ", " + token.calculateRawArmorMultiPercentage(helmet, chestplate, leggings, boots) + "%");
    }
}
