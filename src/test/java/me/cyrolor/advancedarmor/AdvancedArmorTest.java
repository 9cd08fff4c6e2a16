/*
 * Tests the plug-in through ExampleServer. One enabled instance serves the boost tests, and a
 * separate test edits the saved config to show that enable reads it from the data folder. Pieces
 * come from give, where "-" is an untagged piece and null is an empty slot.
 */
package me.cyrolor.advancedarmor;

import static me.cyrolor.advancedarmor.example.ExampleServer.give;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import me.cyrolor.advancedarmor.armor.BoostType;
import me.cyrolor.advancedarmor.example.ExampleServer;
import me.cyrolor.advancedarmor.utilities.CoinUtils;
import me.cyrolor.advancedarmor.utilities.ExpUtils;
import me.cyrolor.advancedarmor.utilities.GemUtils;
import me.cyrolor.advancedarmor.utilities.MoneyUtils;
import me.cyrolor.advancedarmor.utilities.TokenUtils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Enables the plug-in as the example server does, with the bundled config.yml, and checks each
 * boost on an outfit that mixes pieces of that type with other pieces.
 */
class AdvancedArmorTest {

    /**
     * Shared by every boost test; its handler is loaded before the config test edits the file.
     */
    private static AdvancedArmor plugin;

    @BeforeAll
    static void enable() throws ReflectiveOperationException {
        plugin = ExampleServer.enable();
    }

    private static ItemStack helmet(String armorName) {
        return give(plugin, Material.DIAMOND_HELMET, armorName);
    }

    private static ItemStack chestplate(String armorName) {
        return give(plugin, Material.DIAMOND_CHESTPLATE, armorName);
    }

    private static ItemStack leggings(String armorName) {
        return give(plugin, Material.DIAMOND_LEGGINGS, armorName);
    }

    private static ItemStack boots(String armorName) {
        return give(plugin, Material.DIAMOND_BOOTS, armorName);
    }

    @Test
    void enableSavesTheDefaultConfigAndLoadsTheArmorSetsFromIt() throws Exception {
        // Assumes the data folder is plugins/AdvancedArmor under the working directory.
        Path config = Path.of("plugins", "AdvancedArmor", "config.yml");
        // Deleting first makes saveDefaultConfig copy the bundled file, since it keeps any
        // existing one.
        Files.deleteIfExists(config);
        ExampleServer.enable();
        // Replaces every "boost-type: COIN" in the saved file, and the assertion expects this to
        // include the coin set.
        Files.writeString(config, Files.readString(config).replace("boost-type: COIN", "boost-type: GEM"));
        try {
            // A new instance rereads the edited file because saveDefaultConfig leaves it in place,
            // so reading GEM shows the sets come from the data folder rather than the jar.
            assertEquals(BoostType.GEM, ExampleServer.enable().getHandler().getArmorFromString("coin").getBoostType());
        } finally {
            // Removing the edited file lets the next enable start from the bundled defaults again.
            Files.delete(config);
        }
    }

    @Test
    void coinCountsCoinPiecesOnly() {
        CoinUtils coin = new CoinUtils(plugin);
        // The helmet and boots are coin pieces and the gem and plain pieces are expected to add
        // nothing, so 15 percent gives 1 + 15 / 100 = 1.15; the delta absorbs double rounding.
        assertEquals(1.15, coin.calculatePercentage(helmet("coin"), chestplate("gem"), leggings("-"), boots("coin")), 1e-9);
        assertEquals(15, coin.calculateRawArmorMultiPercentage(helmet("coin"), chestplate("gem"), leggings("-"), boots("coin")));
    }

    @Test
    void expCountsExpPiecesOnly() {
        ExpUtils exp = new ExpUtils(plugin.getHandler());
        // A null helmet stands for an empty slot and must be skipped, not dereferenced.
        assertEquals(1.35, exp.calculatePercentage(null, chestplate("exp"), leggings("exp"), boots("money")), 1e-9);
        assertEquals(35, exp.calculateRawArmorMultiPercentage(null, chestplate("exp"), leggings("exp"), boots("money")));
    }

    @Test
    void gemCountsGemPiecesOnly() {
        GemUtils gem = new GemUtils(plugin);
        assertEquals(1.25, gem.calculatePercentage(helmet("gem"), chestplate("coin"), leggings("gem"), null), 1e-9);
        assertEquals(25, gem.calculateRawArmorMultiPercentage(helmet("gem"), chestplate("coin"), leggings("gem"), null));
    }

    @Test
    void moneyCountsMoneyPiecesOnly() {
        MoneyUtils money = new MoneyUtils(plugin.getHandler());
        assertEquals(1.2, money.calculatePercentage(helmet("money"), chestplate("token"), leggings("-"), boots("money")), 1e-9);
        assertEquals(20, money.calculateRawArmorMultiPercentage(helmet("money"), chestplate("token"), leggings("-"), boots("money")));
        // With no money piece, the raw percent is expected to be 0.
        assertEquals(0, money.calculateRawArmorMultiPercentage(helmet("coin"), null, leggings("-"), boots("-")));
    }

    @Test
    void tokenCountsTokenPiecesOnly() {
        TokenUtils token = new TokenUtils(plugin);
        // Two token pieces are expected to add 50 percent, so the multiplier is 1.5.
        assertEquals(1.5, token.calculatePercentage(helmet("token"), chestplate("token"), leggings("exp"), boots("-")), 1e-9);
        assertEquals(50, token.calculateRawArmorMultiPercentage(helmet("token"), chestplate("token"), leggings("exp"), boots("-")));
    }
}
