/* Stand-in for Minecraft's TextIconButtonWidget: a 20 px high button that shows a GUI sprite. */
package net.minecraft;

public class class_8662 extends class_4185 {
    private class_8662(class_2561 message, PressAction onPress, int width, class_2960 sprite) {
        super(message, onPress, sprite, 0, 0, width, 20);
    }

    /**
     * This stub ignores hideText, which in Minecraft chooses an icon-only button, and method_52727
     * drops the sprite size.
     */
    public static Builder method_52723(class_2561 message, PressAction onPress, boolean hideText) {
        return new Builder(message, onPress);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int width = 150;
        private class_2960 sprite;

        Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_52725(int width) {
            this.width = width;
            return this;
        }

        public Builder method_52727(class_2960 sprite, int spriteWidth, int spriteHeight) {
            this.sprite = sprite;
            return this;
        }

        public class_8662 method_52724() {
            return new class_8662(message, onPress, width, sprite);
        }
    }
}
