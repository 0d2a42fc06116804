/* Stand-in for Minecraft's SoundEvents: the four events that the mod plays, named by their fields. */
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15215 = new class_3414("field_15215");
    public static final class_3414 field_15053 = new class_3414("field_15053");
    public static final class_3414 field_15136 = new class_3414("field_15136");
    public static final class_3414 field_15195 = new class_3414("field_15195");
}
