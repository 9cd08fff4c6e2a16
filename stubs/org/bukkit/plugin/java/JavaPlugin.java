// Stand-in for the Bukkit API class of this name, which no registry here serves; it is not in the plug-in jar.
// Its name comes from the bundled plugin.yml, and its data folder is plugins/<name> under the working directory.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final File configFile = new File(new File("plugins", getName()), "config.yml");
    private FileConfiguration config;

    @Override
    public final String getName() {
        return (String) description.get("name");
    }

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        if(configFile.exists()) {
            return;
        }
        try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if(config == null) {
            try(Reader reader = Files.newBufferedReader(configFile.toPath())) {
                config = new FileConfiguration(new Yaml().load(reader));
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
