/* Stand-in for Cloth Config's ConfigEntryBuilder: only the enum selector. */
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public <T extends Enum<?>> EnumSelectorBuilder<T> startEnumSelector(class_2561 label, Class<T> type, T value) {
        return new EnumSelectorBuilder<>(label, type.getEnumConstants(), value);
    }
}
