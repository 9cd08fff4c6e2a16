/*
 * The five boost kinds; config boost-type values must spell these names exactly.
 */
package me.cyrolor.advancedarmor.armor;

public enum BoostType {
    COIN, EXP, GEM, MONEY, TOKEN
}
