/*
 * The host's part once launched, loaded with the mixins applied: what Minecraft and Fabric Loader do
 * at start (the mod's lang file, the "main" then "client" entrypoints), then the stand-in client,
 * driven by one typed command a line. Mod Menu's part is the "mods" command.
 */
package launcher;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;

public class Host {
    private static final String USAGE = "commands: title, pause, mods, click X Y, tick N, render, quit";

    public static void run(Path gameDir, JsonObject mod) throws IOException {
        String lang = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(lang)) {
            if (in != null) {
                class_2561.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(
                        new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
            }
        }
        FabricLoader loader = new FabricLoader(gameDir, mod.getAsJsonObject("entrypoints"));
        for (ModInitializer entrypoint : loader.getEntrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
        for (ClientModInitializer entrypoint : loader.getEntrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();

        class_310 client = new class_310();
        client.method_1507(new class_442());
        printScreen(client);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.currentScreen;
            try {
                switch (words[0]) {
                    case "" -> { continue; }
                    case "quit" -> { return; }
                    case "title" -> client.method_1507(new class_442());
                    case "pause" -> client.method_1507(new class_433());
                    // The config button of Mod Menu's list: the screen of the mod's modmenu entrypoint.
                    case "mods" -> client.method_1507(loader.getEntrypoints("modmenu", ModMenuApi.class).get(0)
                            .getModConfigScreenFactory().create(screen));
                    case "click" -> {
                        if (screen != null) screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    }
                    case "tick" -> {
                        for (int i = Integer.parseInt(words[1]); i > 0 && client.currentScreen != null; i--) {
                            client.currentScreen.method_25393();
                        }
                    }
                    case "render" -> {
                        if (screen != null) screen.method_25394(new class_332(), 0, 0, 0);
                    }
                    default -> System.out.println(USAGE);
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                System.out.println(e + "; " + USAGE);
            }
            printScreen(client);
        }
    }

    private static void printScreen(class_310 client) {
        System.out.println("screen: " + (client.currentScreen == null ? "none" : client.currentScreen.getClass().getSimpleName()));
    }
}
