package bribenia.checkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribenia.checkers.config.CheckersConfig;
import bribenia.checkers.config.ConfigManager;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test
    void defaultsAreWrittenThenSavedChangesReadBack(@TempDir Path gameDir) throws Exception {
        new FabricLoader(gameDir, new JsonObject());
        var held = CheckersClient.class.getDeclaredField("config");
        held.setAccessible(true);
        held.set(null, null);

        CheckersConfig config = CheckersClient.getConfig();
        assertEquals(CheckersConfig.Difficulty.NORMAL, config.difficulty);
        assertEquals(CheckersConfig.MainMenuButtonPosition.RIGHT_MULTIPLAYER, config.mainMenuButtonPosition);
        assertTrue(Files.exists(gameDir.resolve("config/checkers.json")));

        config.difficulty = CheckersConfig.Difficulty.HARD;
        CheckersClient.saveConfig();
        assertEquals(CheckersConfig.Difficulty.HARD, ConfigManager.loadOrCreate().difficulty);
    }
}
