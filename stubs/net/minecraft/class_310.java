/* Stand-in for Minecraft's MinecraftClient: a 427 x 240 window that holds one screen at a time. */
package net.minecraft;

public class class_310 {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;

    final class_327 textRenderer = new class_327();
    private final class_1144 soundManager = new class_1144();
    /** The open screen, or null in game. */
    public class_437 currentScreen;

    public void method_1507(class_437 screen) {
        this.currentScreen = screen;
        if (screen != null) screen.init(this, WIDTH, HEIGHT);
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
