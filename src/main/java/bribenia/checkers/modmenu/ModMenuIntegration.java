/*
 * Gives Mod Menu a factory that builds a Cloth Config screen for the mod. Each build reads the
 * shared config object and offers a single difficulty selector in a general category. The save
 * consumer writes the chosen value into that object, and CheckersClient.saveConfig persists it
 * when the screen saves.
 */
package bribenia.checkers.modmenu;

import bribenia.checkers.CheckersClient;
import bribenia.checkers.config.CheckersConfig;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {

        // The factory runs each time the screen is opened, so the selector always starts from the
        // current value of the shared config.
        return (parent) -> {
            CheckersConfig cfg = CheckersClient.getConfig();

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43471("checkers.config.title"));

            // The save consumer only changes the in-memory object; this runnable is what hands the
            // whole object to ConfigManager.
            builder.setSavingRunnable(CheckersClient::saveConfig);

            ConfigCategory general = builder.getOrCreateCategory(
                    class_2561.method_43471("checkers.config.category.general"));

            // Shown names come from translation keys built from the lower-cased constant, so HARD
            // becomes "checkers.difficulty.hard", and resetting restores NORMAL.
            ConfigEntryBuilder eb = builder.entryBuilder();


            // Difficulty
            general.addEntry(eb.startEnumSelector(
                            class_2561.method_43471("checkers.difficulty"),
                            CheckersConfig.Difficulty.class,
                            cfg.difficulty
                    )
                    .setDefaultValue(CheckersConfig.Difficulty.NORMAL)
                    .setSaveConsumer(newValue -> cfg.difficulty = newValue)
                    .setEnumNameProvider(val ->
                            class_2561.method_43471("checkers.difficulty." + val.name().toLowerCase())
                    )
                    .build());

            return builder.build();
        };
    }
}
