package bribenia.checkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the launcher as a user does, in a JVM of its own, and types commands into it. */
class LauncherTest {
    @TempDir
    Path gameDir;

    private String run(String... commands) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "launcher.Launcher", gameDir.toString())
                .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write((String.join("\n", commands) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    private String config() throws IOException {
        return Files.readString(gameDir.resolve("config/checkers.json"));
    }

    @Test
    void titleAndPauseMenuButtonsOpenTheGame() throws Exception {
        String title = run("render", "click 327 142");
        assertTrue(title.contains("Checkers Mod Initialized"), title);
        assertTrue(title.contains("button '' 317 132 20 20 sprite checkers:button\n"), title);
        assertTrue(title.endsWith("screen: CheckersScreen\n"), title);

        String pause = run("pause", "render", "click 329 78");
        assertTrue(pause.contains("button 'menu.returnToGame' 111 68 204 20\n  button '' 319 68 20 20 sprite"), pause);
        assertTrue(pause.endsWith("screen: CheckersScreen\n"), pause);

        Files.writeString(gameDir.resolve("config/checkers.json"), config().replace("RIGHT_MULTIPLAYER", "TOP_LEFT"));
        assertTrue(run("render").contains("button '' 10 10 20 20"));
    }

    @Test
    void playsAMoveAgainstTheBotThenRestartsAndExits() throws Exception {
        // Selects the player's man in column 3, row 5 and moves it to column 2, row 4.
        String out = run("click 327 142", "click 205 144", "render", "click 189 128", "tick 20", "render",
                "tick 1", "render", "click 171 204", "render", "click 255 204");
        String[] frames = out.split("screen: CheckersScreen\n");
        assertTrue(frames[2].contains("fill 181 120 197 136 #7000FF00") && frames[2].contains("fill 213 120 229 136"), frames[2]);
        assertTrue(out.contains("sound field_15053 pitch 1.2"), out);
        assertTrue(frames[5].contains("texture checkers:textures/chip_white.png 181 120 197 136"), frames[5]);
        assertTrue(frames[5].contains("'Bot's turn'"), frames[5]);
        assertTrue(frames[4].isEmpty() && frames[6].startsWith("sound field_15053"), frames[6]);
        assertTrue(frames[7].contains("'Your turn'"), frames[7]);
        assertTrue(frames[9].contains("texture checkers:textures/chip_white.png 197 136 213 152"), frames[9]);
        assertTrue(out.endsWith("screen: class_442\n"), out);
    }

    @Test
    void configScreenSavesTheDifficultyAndCancelKeepsTheFile() throws Exception {
        run("mods", "click 250 60", "click 300 215");
        assertTrue(config().contains("\"HARD\""), config());
        assertTrue(run("mods", "render").contains("button 'Hard' 223 56 100 20"));

        String saved = config();
        assertTrue(run("mods", "click 250 60", "click 100 215").endsWith("screen: class_442\n"));
        assertEquals(saved, config());
    }
}
