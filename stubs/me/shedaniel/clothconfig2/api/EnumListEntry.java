/* Stand-in for Cloth Config's enum list entry: steps through the enum's values, after the last the first. */
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class EnumListEntry<T extends Enum<?>> {
    final class_2561 label;
    private final T[] values;
    private T value;
    T defaultValue;
    Consumer<T> saveConsumer = v -> { };
    Function<T, class_2561> nameProvider = v -> class_2561.method_43471(v.name());

    EnumListEntry(class_2561 label, T[] values, T value) {
        this.label = label;
        this.values = values;
        this.value = value;
        this.defaultValue = value;
    }

    class_2561 valueName() {
        return nameProvider.apply(value);
    }

    void next() {
        value = values[(value.ordinal() + 1) % values.length];
    }

    void reset() {
        value = defaultValue;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
