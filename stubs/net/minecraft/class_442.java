/* Stand-in for Minecraft's TitleScreen, the main menu: no buttons of its own. */
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43473());
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }
}
