/*
 * Server-side entry point that only logs a startup message through the shared logger named after
 * the mod id.
 */
package bribenia.checkers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Checkers implements ModInitializer {

    public static final String MOD_ID = "checkers";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Checkers Mod Initialized");
    }
}
