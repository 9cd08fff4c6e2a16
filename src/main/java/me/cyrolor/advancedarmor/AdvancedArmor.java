package me.cyrolor.advancedarmor;

import me.cyrolor.advancedarmor.handler.Handler;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: saves the default config.yml into the data folder and loads the armor
 * sets from it.
 */
public class AdvancedArmor extends JavaPlugin {

    private Handler handler;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        handler = new Handler(this);
    }

    public Handler getHandler() {
        return handler;
    }
}
