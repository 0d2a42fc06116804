/*
 * Runs one checkers game between the player and a bot inside a screen, with an 8x8 int board as
 * the single shared state. Mouse clicks go to handleInput, which either selects a player piece and
 * fills possibleMoves or executes one of the listed moves. The render pass reads the same list to
 * highlight targets. executeMove applies a move and keeps the same piece moving while it can
 * capture again; otherwise it passes the turn and checks for game end. On the bot's turn the tick
 * handler waits out a cooldown, then performBotMove picks a move at random or by alpha-beta search
 * over cloned boards, depending on the configured difficulty.
 */
package bribenia.checkers.screen;

import bribenia.checkers.CheckersClient;
import bribenia.checkers.config.CheckersConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CheckersScreen extends class_437 {
    /**
     * Screen that the exit button switches back to.
     */
    private final class_437 parent;

    /**
     * Crowning and the bot's evaluation still name the last row and column as 7, so changing the
     * size means changing them too.
     */
    private static final int BOARD_SIZE = 8;
    private static final int CELL_SIZE = 16;

    private static final class_2960 TEX_CELL_WHITE = class_2960.method_60655("checkers", "textures/cell_white.png");
    private static final class_2960 TEX_CELL_BLACK = class_2960.method_60655("checkers", "textures/cell_black.png");
    private static final class_2960 TEX_MAN_WHITE = class_2960.method_60655("checkers", "textures/chip_white.png");
    private static final class_2960 TEX_MAN_BLACK = class_2960.method_60655("checkers", "textures/chip_black.png");
    private static final class_2960 TEX_KING_WHITE = class_2960.method_60655("checkers", "textures/king_white.png");
    private static final class_2960 TEX_KING_BLACK = class_2960.method_60655("checkers", "textures/king_black.png");

    // Cell values: 0 empty, 1 player man, 2 bot man, 3 player king, 4 bot king
    private final int[][] board = new int[BOARD_SIZE][BOARD_SIZE];

    /**
     * Player moves first. The bot only acts from the tick handler while this is false.
     */
    private boolean playerTurn = true;
    /**
     * -1 in both coordinates means nothing is selected. Otherwise this is the cell drawn with the
     * yellow overlay.
     */
    private int selectedX = -1;
    private int selectedY = -1;
    /**
     * Legal moves for the current selection or the ongoing capture chain. Input matching, target
     * highlighting and executeMove all read and rewrite this one list.
     */
    private final List<Move> possibleMoves = new ArrayList<>();

    private final Random random = new Random();
    /**
     * Counts ticks of the bot's turn and is reset after every bot move, so each bot move,
     * including each capture in a chain, waits out a fresh delay.
     */
    private int botCooldown = 0;
    /**
     * True while a capture chain forces the same piece to continue. It blocks reselection and
     * changes the status text.
     */
    private boolean isMultiJumpActive = false;

    private boolean isGameOver = false;
    private boolean playerWon = false;
    /**
     * Starts empty and is only shown once isGameOver is set.
     */
    private class_2561 gameOverText = class_2561.method_43473();

    /**
     * The board is filled here, so it holds the starting position even before the init override
     * runs.
     */
    public CheckersScreen(class_437 parent) {
        super(class_2561.method_43471("checkers.title"));
        this.parent = parent;
        initBoard();
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The board is 8*16 = 128 px square, centred vertically. Buttons sit 10 px below it: with
        // a height of 240, startY = 56 and buttonY = 194.
        int boardH = BOARD_SIZE * CELL_SIZE;
        int startY = (this.field_22790 - boardH) / 2;
        int centralX = this.field_22789 / 2;
        int buttonY = startY + boardH + 10;
        int btnWidth = 80;
        int margin = 4;

        // Restart puts back every piece of game state except botCooldown. The two 80 px buttons
        // are placed 4 px apart around the centre, at centralX-82..centralX-2 and
        // centralX+2..centralX+82.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("checkers.button.restart"), b -> {
            initBoard();
            this.isGameOver = false;
            this.playerWon = false;
            this.playerTurn = true;
            this.selectedX = -1; this.selectedY = -1;
            this.possibleMoves.clear();
            this.isMultiJumpActive = false;
            this.gameOverText = class_2561.method_43473();
        }).method_46434(centralX - btnWidth - margin / 2, buttonY, btnWidth, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("checkers.button.exit"), b -> this.field_22787.method_1507(parent)).method_46434(centralX + margin / 2, buttonY, btnWidth, 20).method_46431());
    }

    private void initBoard() {
        for (int y = 0; y < BOARD_SIZE; y++) {
            for (int x = 0; x < BOARD_SIZE; x++) {
                board[y][x] = 0;
                // Pieces go only on cells where x+y is even. Rows 0-2 get 12 bot men and rows 5-7
                // get 12 player men, with rows 3 and 4 left empty. The player therefore advances
                // toward row 0 and the bot toward row 7.
                if ((x + y) % 2 == 0) {
                    if (y < 3) board[y][x] = 2;
                    if (y > 4) board[y][x] = 1;
                }
            }
        }
    }

    private void playSound(class_3414 soundEvent, float pitch) {
        // Skips the sound when no client instance is set on the screen.
        if (this.field_22787 != null) {
            this.field_22787.method_1483().method_4873(class_1109.method_4758(soundEvent, pitch));
        }
    }

    @Override
    public void method_25393() {
        super.method_25393();
        // Once the game is over the bot never moves again until a restart.
        if (isGameOver) return;
        if (!playerTurn) {
            botCooldown++;
            // The bot moves on the 21st tick of its turn, after which the counter starts again
            // from zero.
            if (botCooldown > 20) {
                performBotMove();
                botCooldown = 0;
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Uses the same centring formula as the click handler, so drawn cells and clicked cells
        // line up.
        int startX = (this.field_22789 - BOARD_SIZE * CELL_SIZE) / 2;
        int startY = (this.field_22790 - BOARD_SIZE * CELL_SIZE) / 2;

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, startY - 25, 0xFFFFFFFF);

        for (int y = 0; y < BOARD_SIZE; y++) {
            for (int x = 0; x < BOARD_SIZE; x++) {
                int px = startX + x * CELL_SIZE;
                int py = startY + y * CELL_SIZE;

                // The same parity as initBoard, so pieces always sit on the cells that get
                // TEX_CELL_WHITE.
                boolean isWhite = (x + y) % 2 == 0;
                class_2960 cellTex = isWhite ? TEX_CELL_WHITE : TEX_CELL_BLACK;
                context.method_70845(cellTex, px, py, px + CELL_SIZE, py + CELL_SIZE, 0.0f, 1.0f, 0.0f, 1.0f);

                // ARGB colours: a translucent green marks each listed move target, and a
                // translucent yellow then marks the selected piece.
                if (!isGameOver && isMoveTarget(x, y)) {
                    context.method_25294(px, py, px + CELL_SIZE, py + CELL_SIZE, 0x7000FF00);
                }
                if (x == selectedX && y == selectedY) {
                    context.method_25294(px, py, px + CELL_SIZE, py + CELL_SIZE, 0x50FFFF00);
                }

                int piece = board[y][x];
                if (piece != 0) {
                    // Player pieces (1, 3) use the white textures and bot pieces (2, 4) the black
                    // ones. Any other value draws nothing.
                    class_2960 pieceTex = switch (piece) {
                        case 1 -> TEX_MAN_WHITE;
                        case 2 -> TEX_MAN_BLACK;
                        case 3 -> TEX_KING_WHITE;
                        case 4 -> TEX_KING_BLACK;
                        default -> null;
                    };
                    if (pieceTex != null) {
                        context.method_70845(pieceTex, px, py, px + CELL_SIZE, py + CELL_SIZE, 0.0f, 1.0f, 0.0f, 1.0f);
                    }
                }
            }
        }

        // Called after the board, so the buttons draw over it; the status line follows last.
        super.method_25394(context, mouseX, mouseY, delta);

        class_2561 status;
        int color;
        // Priority is game over first, then capture chain, then ordinary turn. During a chain the
        // colour tells whose chain it is.
        if (isGameOver) {
            status = gameOverText;
            color = playerWon ? 0xFF00FF00 : 0xFFAA0000;
        } else if (isMultiJumpActive) {
            if (playerTurn) {
                status = class_2561.method_43471("checkers.turn.multijump.player");
                color = 0xFFFF3333;
            } else {
                status = class_2561.method_43471("checkers.turn.multijump.bot");
                color = 0xFFFFAAAA;
            }
        } else {
            if (playerTurn) {
                status = class_2561.method_43471("checkers.turn.player");
                color = 0xFF55FF55;
            } else {
                status = class_2561.method_43471("checkers.turn.bot");
                color = 0xFFFFAAAA;
            }
        }
        this.field_22793.method_27525(status);
        context.method_27534(this.field_22793, status, this.field_22789 / 2, startY - 14, color);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Buttons get the click first. Board clicks are ignored on the bot's turn or after game
        // over.
        if (super.method_25402(mouseX, mouseY, button)) return true;
        if (!playerTurn || isGameOver) return false;

        int startX = (this.field_22789 - BOARD_SIZE * CELL_SIZE) / 2;
        int startY = (this.field_22790 - BOARD_SIZE * CELL_SIZE) / 2;
        // Math.floor keeps clicks left of or above the board negative. With startX = 96, mouseX 90
        // gives -0.375, which floors to -1 and is rejected, whereas a plain int cast would give 0.
        // mouseX 130 gives 2.125, which lands in column 2.
        int gridX = (int) Math.floor((mouseX - startX) / CELL_SIZE);
        int gridY = (int) Math.floor((mouseY - startY) / CELL_SIZE);

        if (gridX >= 0 && gridX < BOARD_SIZE && gridY >= 0 && gridY < BOARD_SIZE) {
            handleInput(gridX, gridY);
            return true;
        }
        return false;
    }

    /**
     * During a capture chain only a click on a listed target counts. Clicking one's own piece
     * replaces the selection and its move list. A click on an empty cell executes the matching
     * move, if there is one. Clicks on bot pieces do nothing.
     */
    private void handleInput(int x, int y) {
        int c = board[y][x];
        if (isMultiJumpActive) {
            Move m = getMove(x, y);
            if (m != null) {
                executeMove(m);
            }
            return;
        }
        if (c == 1 || c == 3) {
            selectedX = x; selectedY = y;
            calculateStrictMoves(x, y, true);
        } else {
            if (c == 0) {
                Move m = getMove(x, y);
                if (m != null) {
                    executeMove(m);
                }
            }
        }
    }

    /**
     * Matches only by destination. Two listed moves with the same target would resolve to the
     * first one.
     */
    private Move getMove(int x, int y) {
        for (Move m : possibleMoves) {
            if (m.toX == x && m.toY == y) return m;
        }
        return null;
    }

    private boolean isMoveTarget(int x, int y) {
        return getMove(x, y) != null;
    }

    // Capturing is mandatory: if any piece of the side can jump, only jumps are offered
    private void calculateStrictMoves(int x, int y, boolean isPlayer) {
        // The list is cleared first, so selecting a piece drops any earlier targets. If some other
        // piece must capture and this one cannot, the list stays empty and the selected piece
        // shows no targets.
        possibleMoves.clear();
        boolean anyJump = false;
        for(int r=0; r<BOARD_SIZE; r++) {
            for(int c=0; c<BOARD_SIZE; c++) {
                int p = board[r][c];
                boolean owner = isPlayer ? (p == 1 || p == 3) : (p == 2 || p == 4);
                if(owner && !getJumpsOnBoard(board, c, r, isPlayer).isEmpty()) {
                    anyJump = true;
                    break;
                }
            }
        }
        // The rule covers the whole side. With a capture anywhere on the board, plain steps are
        // never offered to any piece.
        if (anyJump) {
            possibleMoves.addAll(getJumpsOnBoard(board, x, y, isPlayer));
        } else {
            possibleMoves.addAll(getStepsOnBoard(board, x, y, isPlayer));
        }
    }

    private List<Move> getJumps(int x, int y, boolean isPlayer) {
        return getJumpsOnBoard(board, x, y, isPlayer);
    }
    private List<Move> getSteps(int x, int y, boolean isPlayer) {
        return getStepsOnBoard(board, x, y, isPlayer);
    }
    /**
     * Men capture one cell away in all four diagonals, backward included. Kings capture at any
     * distance.
     */
    private List<Move> getJumpsOnBoard(int[][] b, int x, int y, boolean isPlayer) {
        List<Move> jumps = new ArrayList<>();
        int piece = b[y][x];
        // An empty cell yields no moves, so callers may pass any coordinate.
        if (piece == 0) return jumps;
        boolean isKing = piece == 3 || piece == 4;
        int[][] diagDirs = {{-1, -1}, {1, -1}, {-1, 1}, {1, 1}};

        for (int[] d : diagDirs) {
            // A king scans outward, remembers the first enemy it meets, and offers every empty
            // cell past it as a landing spot. A second piece, or any own piece, ends the ray.
            // Example: a king at (0,7) heading (1,-1) passes empty (1,6), notes an enemy at (2,5),
            // then yields landings (3,4) and (4,3), both capturing (2,5).
            if (isKing) {
                int mx = -1, my = -1;
                for (int i = 1; i < BOARD_SIZE; i++) {
                    int cx = x + d[0]*i, cy = y + d[1]*i;
                    if (!isValid(cx, cy)) break;
                    int p = b[cy][cx];
                    if (p != 0) {
                        boolean enemy = isPlayer ? (p == 2 || p == 4) : (p == 1 || p == 3);
                        if (enemy && mx == -1) {
                            mx = cx; my = cy;
                        } else {
                            break;
                        }
                    } else if (mx != -1) {
                        jumps.add(new Move(x, y, cx, cy, true, mx, my));
                    }
                }
            } else {
                int mx = x + d[0], my = y + d[1];
                int tx = x + d[0]*2, ty = y + d[1]*2;
                // The landing cell's bounds check also covers the middle cell, since it lies
                // between the piece and the landing.
                if (isValid(tx, ty) && b[ty][tx] == 0 && isValid(mx, my)) {
                    int mid = b[my][mx];
                    boolean enemy = isPlayer ? (mid == 2 || mid == 4) : (mid == 1 || mid == 3);
                    if (enemy) {
                        jumps.add(new Move(x, y, tx, ty, true, mx, my));
                    }
                }
            }
        }
        return jumps;
    }

    private List<Move> getStepsOnBoard(int[][] b, int x, int y, boolean isPlayer) {
        List<Move> steps = new ArrayList<>();
        int piece = b[y][x];
        if (piece == 0) return steps;
        boolean isKing = piece == 3 || piece == 4;
        // Men step only forward: row -1 for the player, toward row 0, and row +1 for the bot.
        // Kings slide any distance in all four diagonals until blocked.
        int forward = isPlayer ? -1 : 1;
        int[][] dirs = {{-1, -1}, {1, -1}, {-1, 1}, {1, 1}};

        for (int[] d : dirs) {
            boolean isForward = d[1] == forward;
            if (isKing) {
                for (int i = 1; i < BOARD_SIZE; i++) {
                    int tx = x + d[0]*i, ty = y + d[1]*i;
                    if (!isValid(tx, ty) || b[ty][tx] != 0) break;
                    steps.add(new Move(x, y, tx, ty, false, -1, -1));
                }
            } else if (isForward) {
                int tx = x + d[0], ty = y + d[1];
                if (isValid(tx, ty) && b[ty][tx] == 0) {
                    steps.add(new Move(x, y, tx, ty, false, -1, -1));
                }
            }
        }
        return steps;
    }

    /**
     * Shared bounds test for every diagonal walk, so board reads never leave the 8x8 array.
     */
    private boolean isValid(int x, int y) {
        return x >= 0 && x < BOARD_SIZE && y >= 0 && y < BOARD_SIZE;
    }

    /**
     * Board changes here must stay in step with simulateMove. Otherwise the bot's search would
     * judge a different game from the one that is played.
     */
    private void executeMove(Move m) {
        board[m.toY][m.toX] = board[m.fromY][m.fromX];
        board[m.fromY][m.fromX] = 0;
        if (m.isJump) {
            board[m.killY][m.killX] = 0;
            playSound(class_3417.field_15215, 1.0f);
        } else {
            playSound(class_3417.field_15053, 1.2f);
        }
        // Crowning happens before the chain check below, so a man crowned by a capture continues
        // the chain with king-range jumps.
        if (board[m.toY][m.toX] == 1 && m.toY == 0) board[m.toY][m.toX] = 3;
        if (board[m.toY][m.toX] == 2 && m.toY == 7) board[m.toY][m.toX] = 4;

        // After a capture the same piece keeps moving while further captures exist
        if (m.isJump) {
            // playerTurn still names the mover here, because the turn only flips further down.
            List<Move> next = getJumps(m.toX, m.toY, playerTurn);
            if (!next.isEmpty()) {
                selectedX = m.toX; selectedY = m.toY;
                possibleMoves.clear(); possibleMoves.addAll(next);
                isMultiJumpActive = true;
                return;
            }
        }
        // Reached after a step, or after a capture with no follow-up. It clears the selection,
        // passes the turn and only then tests for game end.
        selectedX = -1; selectedY = -1; possibleMoves.clear();
        isMultiJumpActive = false; playerTurn = !playerTurn;
        checkWinCondition();
    }

    /**
     * Move generation is skipped for a side with no pieces.
     */
    private void checkWinCondition() {
        boolean playerHasPieces = false, botHasPieces = false, playerHasMoves = false, botHasMoves = false;
        for(int y=0; y<BOARD_SIZE; y++) for(int x=0; x<BOARD_SIZE; x++) {
            int p = board[y][x];
            if(p == 1 || p == 3) playerHasPieces = true;
            if(p == 2 || p == 4) botHasPieces = true;
        }
        if(playerHasPieces) playerHasMoves = !getAllMovesOnBoard(board, true).isEmpty();
        if(botHasPieces) botHasMoves = !getAllMovesOnBoard(board, false).isEmpty();

        // Only the side to move is judged, since the other side's move may free it: the bot stuck
        // or out of pieces on its turn means a player win, the player so on theirs a loss. There
        // is never a draw.
        if((botHasPieces && botHasMoves) || playerTurn) {
            if(playerTurn && (!playerHasPieces || !playerHasMoves)) {
                isGameOver = true; playerWon = false;
                this.gameOverText = class_2561.method_43471("checkers.gameover.lose");
                playSound(class_3417.field_15136, 0.8f);
            }
        } else {
            isGameOver = true; playerWon = true;
            this.gameOverText = class_2561.method_43471("checkers.gameover.win");
            playSound(class_3417.field_15195, 1.0f);
        }
    }

    /**
     * Re-checks the game state because the tick handler can call this again on later turns.
     */
    private void performBotMove() {
        if (isGameOver) return;
        CheckersConfig.Difficulty diff = CheckersClient.getConfig().difficulty;

        // In a capture chain only the capturing piece's continuations, left by executeMove, count.
        List<Move> allMoves = isMultiJumpActive ? possibleMoves : getAllMovesOnBoard(board, false);
        if (allMoves.isEmpty()) {
            checkWinCondition();
            return;
        }

        Move bestMove = null;

        // A forced single move skips the search at every difficulty.
        if (diff == CheckersConfig.Difficulty.EASY || allMoves.size() == 1) {
            bestMove = allMoves.get(random.nextInt(allMoves.size()));
        } else {
            // HARD searches 6 plies and any other non-EASY setting 4. The root move counts as the
            // first ply, so minimax starts at depth-1 with the player to reply.
            int depth = (diff == CheckersConfig.Difficulty.HARD) ? 6 : 4;
            int bestValue = Integer.MIN_VALUE;

            for (Move move : allMoves) {
                int[][] clonedBoard = cloneBoard(board);
                simulateMove(clonedBoard, move);
                // Each candidate is searched on its own clone with a fresh alpha-beta window,
                // leaving the live board untouched.
                int boardValue = minimax(clonedBoard, depth - 1, false, Integer.MIN_VALUE, Integer.MAX_VALUE);
                if (boardValue > bestValue) {
                    bestValue = boardValue;
                    bestMove = move;
                } else if (boardValue == bestValue) {
                    // A coin flip on ties varies the bot's play among equally scored moves.
                    if (random.nextBoolean()) bestMove = move;
                }
            }
        }
        if (bestMove != null) executeMove(bestMove);
    }

    /**
     * Gathers moves for every piece of one side. Once any capture exists, only captures are
     * returned, which enforces mandatory capture during search and for the bot. Steps collected
     * before the first capture are discarded by the final choice.
     */
    private List<Move> getAllMovesOnBoard(int[][] b, boolean isPlayer) {
        List<Move> jumps = new ArrayList<>();
        List<Move> steps = new ArrayList<>();
        boolean jumpFound = false;

        for(int y=0; y<BOARD_SIZE; y++) for(int x=0; x<BOARD_SIZE; x++) {
            int p = b[y][x];
            boolean owner = isPlayer ? (p == 1 || p == 3) : (p == 2 || p == 4);
            if(owner) {
                List<Move> localJumps = getJumpsOnBoard(b, x, y, isPlayer);
                if (!localJumps.isEmpty()) {
                    jumps.addAll(localJumps);
                    jumpFound = true;
                } else if (!jumpFound) {
                    steps.addAll(getStepsOnBoard(b, x, y, isPlayer));
                }
            }
        }
        return jumpFound ? jumps : steps;
    }

    // Alpha-beta search; the bot is the maximizing side
    private int minimax(int[][] b, int depth, boolean isMaximizing, int alpha, int beta) {
        // Leaf positions are scored statically, with bot advantage positive.
        if (depth == 0) return evaluateBoard(b);

        // The maximizing side is the bot, so isPlayer is the negation.
        List<Move> moves = getAllMovesOnBoard(b, !isMaximizing);
        // A side with no moves has lost: -10000 when the bot is stuck and +10000 when the player
        // is. These values dwarf any material score, at most 12 kings at 55 each.
        if (moves.isEmpty()) return isMaximizing ? -10000 : 10000;

        if (isMaximizing) {
            int maxEval = Integer.MIN_VALUE;
            for (Move move : moves) {
                int[][] nextBoard = cloneBoard(b);
                simulateMove(nextBoard, move);
                int eval = minimax(nextBoard, depth - 1, false, alpha, beta);
                maxEval = Math.max(maxEval, eval);
                alpha = Math.max(alpha, eval);
                // Cut-off: the opponent already has a better option elsewhere, so the remaining
                // moves cannot change the result.
                if (beta <= alpha) break;
            }
            return maxEval;
        } else {
            int minEval = Integer.MAX_VALUE;
            for (Move move : moves) {
                int[][] nextBoard = cloneBoard(b);
                simulateMove(nextBoard, move);
                int eval = minimax(nextBoard, depth - 1, true, alpha, beta);
                minEval = Math.min(minEval, eval);
                beta = Math.min(beta, eval);
                if (beta <= alpha) break;
            }
            return minEval;
        }
    }

    /**
     * Bot pieces add and player pieces subtract: men 10 and kings 50. A bot man gets +5 on its
     * home row 0, +2 on an edge column and +3 on the four centre cells (x and y in 3..4). Example:
     * a bot man at (0,0) scores 10+5+2 = 17. A bot king gets +5 within x,y 2..5.
     */
    private int evaluateBoard(int[][] b) {
        int score = 0;
        for(int y=0; y<BOARD_SIZE; y++) for(int x=0; x<BOARD_SIZE; x++) {
            int p = b[y][x];
            if (p == 2) {
                score += 10;
                if (y == 0) score += 5;
                if (x == 0 || x == 7) score += 2;
                if (y > 2 && y < 5 && x > 2 && x < 5) score += 3;
            } else if (p == 4) {
                score += 50;
                if (x > 1 && x < 6 && y > 1 && y < 6) score += 5;
            } else if (p == 1) {
                score -= 10;
                if (y == 7) score -= 5;
                if (x == 0 || x == 7) score -= 2;
            } else if (p == 3) {
                score -= 50;
            }
        }
        return score;
    }

    /**
     * Same board effects as executeMove, including crowning, but without sounds, selection or turn
     * change. Each call applies a single step or a single capture.
     */
    private void simulateMove(int[][] b, Move m) {
        b[m.toY][m.toX] = b[m.fromY][m.fromX];
        b[m.fromY][m.fromX] = 0;
        if (m.isJump) b[m.killY][m.killX] = 0;
        if (b[m.toY][m.toX] == 1 && m.toY == 0) b[m.toY][m.toX] = 3;
        if (b[m.toY][m.toX] == 2 && m.toY == 7) b[m.toY][m.toX] = 4;
    }

    /**
     * Copies row by row so the search's changes never reach the live board or sibling branches. It
     * assumes an 8x8 source.
     */
    private int[][] cloneBoard(int[][] src) {
        int[][] dest = new int[BOARD_SIZE][BOARD_SIZE];
        for (int i = 0; i < BOARD_SIZE; i++) System.arraycopy(src[i], 0, dest[i], 0, src[i].length);
        return dest;
    }

    /**
     * killX/killY name the captured cell for jumps and are -1 for steps. Coordinates are column x
     * and row y, matching board[y][x].
     */
    private record Move(int fromX, int fromY, int toX, int toY, boolean isJump, int killX, int killY) {}
}
