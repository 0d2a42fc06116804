/* Stand-in for Minecraft's ButtonWidget: bounds, a label and a press action. */
package net.minecraft;

public class class_4185 implements class_364 {
    public interface PressAction {
        void onPress(class_4185 button);
    }

    private class_2561 message;
    private final PressAction onPress;
    /** The GUI sprite that an icon button shows, or null. */
    private final class_2960 sprite;
    private int x, y, width, height;

    protected class_4185(class_2561 message, PressAction onPress, class_2960 sprite, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.sprite = sprite;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // This stub does not check active or visible state and plays no click sound, unlike
        // Minecraft, which does both before the press action runs.
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.print("button '" + message.getString() + "' " + x + " " + y + " " + width + " " + height
                + (sprite == null ? "" : " sprite " + sprite + context.missing("textures/gui/sprites/", sprite, ".png")));
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x, y, width = 150, height = 20;

        Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, null, x, y, width, height);
        }
    }
}
