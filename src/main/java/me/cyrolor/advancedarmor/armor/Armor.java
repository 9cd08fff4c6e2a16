/*
 * Holds one armor set as Handler loads it. Its name is the config.yml key that items carry in
 * their armor tag, and each piece's boost is a whole percent.
 */
package me.cyrolor.advancedarmor.armor;

/**
 * An armor set from config.yml: its boost type and the whole percent each of its pieces adds.
 */
public class Armor {

    private final String name;
    private final BoostType boostType;
    private final int helmetBoost;
    private final int chestplateBoost;
    private final int leggingsBoost;
    private final int bootsBoost;

    /**
     * All fields are final, so a set is fixed once built; new values from config.yml need new
     * Armor objects.
     */
    public Armor(String name, BoostType boostType, int helmetBoost, int chestplateBoost, int leggingsBoost, int bootsBoost) {
        this.name = name;
        this.boostType = boostType;
        this.helmetBoost = helmetBoost;
        this.chestplateBoost = chestplateBoost;
        this.leggingsBoost = leggingsBoost;
        this.bootsBoost = bootsBoost;
    }

    public String getName() {
        return name;
    }

    public BoostType getBoostType() {
        return boostType;
    }

    public int getHelmetBoost() {
        return helmetBoost;
    }

    public int getChestplateBoost() {
        return chestplateBoost;
    }

    public int getLeggingsBoost() {
        return leggingsBoost;
    }

    public int getBootsBoost() {
        return bootsBoost;
    }
}
