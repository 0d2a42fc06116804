package bribenia.checkers.config;

import bribenia.checkers.Checkers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    // Pretty-printed so the button positions, which have no screen of their own, can be edited by hand.
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(Checkers.MOD_ID + ".json");
    }

    /**
     * A missing file is written with the defaults; a file that can't be read leaves the defaults in
     * use.
     */
    public static CheckersConfig loadOrCreate() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                return GSON.fromJson(reader, CheckersConfig.class);
            } catch (IOException e) {
                Checkers.LOGGER.error("Could not read {}", file, e);
                return new CheckersConfig();
            }
        }
        CheckersConfig config = new CheckersConfig();
        save(config);
        return config;
    }

    public static void save(CheckersConfig config) {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            Checkers.LOGGER.error("Could not write {}", file, e);
        }
    }
}
