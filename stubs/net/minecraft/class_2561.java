/* Stand-in for Minecraft's Text: empty or translatable, resolved through the loaded lang files. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    /** Keys to English strings, filled by the launcher from each mod's assets/<id>/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /** An unknown key shows as itself. */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2561 t && t.key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
