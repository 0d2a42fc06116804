/* Stand-in for Fabric Loader's FabricLoader: the game folder and the entrypoints of fabric.mod.json. */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {
    private static FabricLoader instance;

    private final Path gameDir;
    private final JsonObject entrypoints;

    public FabricLoader(Path gameDir, JsonObject entrypoints) {
        this.gameDir = gameDir;
        this.entrypoints = entrypoints;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    /**
     * Each entry must be a plain class name with a no-argument constructor in this stub; Fabric
     * Loader also accepts adapter objects and member references.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (!entrypoints.has(key)) return result;
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            try {
                result.add(type.cast(Class.forName(name.getAsString(), true, FabricLoader.class.getClassLoader())
                        .getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return result;
    }
}
