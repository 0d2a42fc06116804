/*
 * Mutable settings object with public fields for the game difficulty and for where the checkers
 * button sits on the main and pause menus. The position enums turn screen size or a neighbouring
 * button's geometry into pixel coordinates for that button.
 */
package bribenia.checkers.config;

public class CheckersConfig {


    public enum Difficulty {
        EASY, NORMAL, HARD
    }

    public Difficulty difficulty = Difficulty.NORMAL;



    public enum MainMenuButtonPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        RIGHT_MULTIPLAYER;

        public int getX(int width) {
            return switch (this) {
                case TOP_LEFT, BOTTOM_LEFT -> 10;
                // Right-side corners are inset 30 from the edge; for example, a width of 854 gives
                // x = 824.
                case TOP_RIGHT, BOTTOM_RIGHT -> width - 30;
                // Centre-relative placement: a width of 854 gives 427 + 104 = 531.
                case RIGHT_MULTIPLAYER -> width / 2 + 104;
            };
        }

        public int getY(int height) {
            return switch (this) {
                case TOP_LEFT, TOP_RIGHT -> 10;
                case BOTTOM_LEFT, BOTTOM_RIGHT -> height - 30;
                // A height of 480 gives 120 + 48 + 24 = 192.
                case RIGHT_MULTIPLAYER -> height / 4 + 48 + 24;
            };
        }
    }

    public enum PauseMenuButtonPosition {
        RIGHT_NEXT_ROW;

        public int getX(int buttonX, int width) {
            // Places the button 4 pixels past the reference button's right edge; for example,
            // buttonX 100 and width 204 give x = 308.
            return buttonX + width + 4;
        }
        public int getY(int buttonY) {
            return buttonY;
        }
    }

    public MainMenuButtonPosition mainMenuButtonPosition = MainMenuButtonPosition.RIGHT_MULTIPLAYER;
    public PauseMenuButtonPosition pauseMenuButtonPosition = PauseMenuButtonPosition.RIGHT_NEXT_ROW;
}
