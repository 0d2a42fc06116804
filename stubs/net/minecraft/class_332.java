/* Stand-in for Minecraft's DrawContext: prints a line for each thing drawn instead of rendering it. */
package net.minecraft;

public class class_332 {
    public void print(String line) {
        System.out.println("  " + line);
    }

    /** " (missing)" when the resource that the identifier names is not on the class path. */
    public String missing(String folder, class_2960 id, String suffix) {
        String file = "assets/" + id.namespace() + "/" + folder + id.path() + suffix;
        return getClass().getClassLoader().getResource(file) == null ? " (missing)" : "";
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        print("text '" + text.getString() + "' centred " + centerX + " " + y + String.format(" #%08X", color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        print("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + String.format(" #%08X", color));
    }

    public void method_70845(class_2960 texture, int x1, int y1, int x2, int y2, float u1, float u2, float v1, float v2) {
        print("texture " + texture + " " + x1 + " " + y1 + " " + x2 + " " + y2 + missing("", texture, ""));
    }
}
