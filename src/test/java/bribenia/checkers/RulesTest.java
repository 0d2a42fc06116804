package bribenia.checkers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bribenia.checkers.config.CheckersConfig;
import bribenia.checkers.screen.CheckersScreen;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The game's rules on positions laid on the board by reflection; clicks and ticks go through the screen. */
class RulesTest {
    private final CheckersScreen screen = new CheckersScreen(null);
    private int[][] board;

    @BeforeEach
    void openOnAnEmptyBoard(@TempDir Path gameDir) throws Exception {
        new FabricLoader(gameDir, new JsonObject());
        CheckersClient.getConfig().difficulty = CheckersConfig.Difficulty.NORMAL;
        new class_310().method_1507(screen);
        board = (int[][]) field("board").get(screen);
        for (int[] row : board) Arrays.fill(row, 0);
    }

    private Field field(String name) throws NoSuchFieldException {
        Field field = CheckersScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private boolean flag(String name) throws Exception {
        return field(name).getBoolean(screen);
    }

    /** A click on the centre of a cell of the 427 x 240 window, whose board starts at 149, 56. */
    private void click(int x, int y) {
        screen.method_25402(149 + x * 16 + 8, 56 + y * 16 + 8, 0);
    }

    private void botTurn() {
        for (int i = 0; i < 21; i++) screen.method_25393();
    }

    private Set<String> targets() throws Exception {
        Set<String> targets = new TreeSet<>();
        for (Object move : (Iterable<?>) field("possibleMoves").get(screen)) {
            Method toX = move.getClass().getDeclaredMethod("toX"), toY = move.getClass().getDeclaredMethod("toY");
            toX.setAccessible(true);
            toY.setAccessible(true);
            targets.add(toX.invoke(move) + "," + toY.invoke(move));
        }
        return targets;
    }

    @Test
    void captureIsForcedAndAChainGoesOnWithTheSamePiece() throws Exception {
        board[7][0] = 1;
        board[6][2] = 1;
        board[5][3] = 2;
        board[3][3] = 2;
        board[0][6] = 2;
        click(0, 7);
        assertEquals(Set.of(), targets());
        click(2, 6);
        assertEquals(Set.of("4,4"), targets());
        click(4, 4);
        assertTrue(flag("isMultiJumpActive") && flag("playerTurn"));
        click(0, 7);
        assertEquals(Set.of("2,2"), targets());
        click(2, 2);
        assertEquals(0, board[5][3] + board[3][3]);
        assertFalse(flag("playerTurn"));
    }

    @Test
    void theBotsChainGoesOnWithTheSamePiece() throws Exception {
        // Its first capture frees the cell that lets the man at 4,0 capture too.
        board[1][1] = 2;
        board[0][4] = 2;
        board[2][2] = 1;
        board[4][4] = 1;
        board[1][3] = 1;
        board[7][7] = 1;
        field("playerTurn").setBoolean(screen, false);
        botTurn();
        assertEquals(2, board[3][3]);
        assertTrue(flag("isMultiJumpActive"));
        botTurn();
        assertEquals(2, board[5][5]);
        assertEquals(0, board[4][4]);
        assertEquals(1, board[1][3]);
        assertTrue(flag("playerTurn"));
    }

    @Test
    void menAreCrownedAndKingsMoveAndCaptureFar() throws Exception {
        board[1][1] = 1;
        board[1][7] = 2;
        click(1, 1);
        click(0, 0);
        assertEquals(3, board[0][0]);
        field("playerTurn").setBoolean(screen, true);
        click(0, 0);
        assertEquals(Set.of("1,1", "2,2", "3,3", "4,4", "5,5", "6,6", "7,7"), targets());

        board[4][4] = 2;
        click(0, 0);
        assertEquals(Set.of("5,5", "6,6", "7,7"), targets());
        click(6, 6);
        assertEquals(0, board[4][4]);
        assertEquals(3, board[6][6]);
    }

    @Test
    void theGameEndsForEachSide() throws Exception {
        board[5][3] = 1;
        board[4][4] = 2;
        click(3, 5);
        click(5, 3);
        assertTrue(flag("isGameOver") && flag("playerWon"));

        screen.method_25402(171, 204, 0);
        assertFalse(flag("isGameOver"));
        for (int[] row : board) Arrays.fill(row, 0);
        board[3][3] = 2;
        board[4][4] = 1;
        field("playerTurn").setBoolean(screen, false);
        botTurn();
        assertTrue(flag("isGameOver"));
        assertFalse(flag("playerWon"));

        // Blocked by the move, the player is not judged until the bot's step frees them.
        screen.method_25402(171, 204, 0);
        for (int[] row : board) Arrays.fill(row, 0);
        board[2][1] = 1;
        board[0][1] = 2;
        click(1, 2);
        click(0, 1);
        assertFalse(flag("isGameOver"));
        botTurn();
        assertEquals(2, board[1][2]);
        assertFalse(flag("isGameOver"));
    }

    @Test
    void normalSearchKeepsAManOutOfCapture() throws Exception {
        board[3][3] = 2;
        board[5][5] = 1;
        field("playerTurn").setBoolean(screen, false);
        botTurn();
        assertEquals(2, board[4][2]);
    }
}
