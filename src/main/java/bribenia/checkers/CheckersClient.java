/*
 * Holds the client's single config object, loaded when the client initializes or lazily on first
 * access, and hands that same object to ConfigManager when a save is requested.
 */
package bribenia.checkers;

import bribenia.checkers.config.CheckersConfig;
import bribenia.checkers.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;

public class CheckersClient implements ClientModInitializer {
    private static CheckersConfig config;

    @Override
    public void onInitializeClient() {
        config = ConfigManager.loadOrCreate();
    }

    public static CheckersConfig getConfig() {
        // The lazy load covers any call to getConfig that happens before onInitializeClient has
        // run, so callers never receive null from here.
        if (config == null) {
            config = ConfigManager.loadOrCreate();
        }
        return config;
    }

    public static void saveConfig(){
        ConfigManager.save(config);
    }
}
