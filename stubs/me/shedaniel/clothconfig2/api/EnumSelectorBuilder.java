/* Stand-in for Cloth Config's enum selector builder. */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class EnumSelectorBuilder<T extends Enum<?>> {
    private final EnumListEntry<T> entry;

    EnumSelectorBuilder(class_2561 label, T[] values, T value) {
        this.entry = new EnumListEntry<>(label, values, value);
    }

    public EnumSelectorBuilder<T> setDefaultValue(T defaultValue) {
        entry.defaultValue = defaultValue;
        return this;
    }

    public EnumSelectorBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        entry.saveConsumer = saveConsumer;
        return this;
    }

    public EnumSelectorBuilder<T> setEnumNameProvider(Function<T, class_2561> nameProvider) {
        entry.nameProvider = nameProvider;
        return this;
    }

    public EnumListEntry<T> build() {
        return entry;
    }
}
