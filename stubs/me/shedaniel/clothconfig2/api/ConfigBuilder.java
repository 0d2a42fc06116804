/*
 * Stand-in for Cloth Config's ConfigBuilder: builds a plain config screen that shows its title, each
 * category and each entry, with Save and Cancel at the bottom.
 */
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_43473();
    private Runnable savingRunnable = () -> { };
    private final Map<class_2561, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return new ConfigScreen();
    }

    private class ConfigScreen extends class_437 {
        ConfigScreen() {
            super(title);
        }

        @Override
        protected void method_25426() {
            int centreX = field_22789 / 2;
            label(field_22785, centreX, 15);
            int y = 40;
            for (ConfigCategory category : categories.values()) {
                label(category.name, centreX, y);
                y += 16;
                for (EnumListEntry<?> entry : category.entries) {
                    label(entry.label, centreX - 60, y + 6);
                    class_4185 value = method_37063(class_4185.method_46430(entry.valueName(), b -> {
                        entry.next();
                        b.method_25355(entry.valueName());
                    }).method_46434(centreX + 10, y, 100, 20).method_46431());
                    // No lang file holds Cloth Config's own labels, so their keys show as themselves.
                    method_37063(class_4185.method_46430(class_2561.method_43471("Reset"), b -> {
                        entry.reset();
                        value.method_25355(entry.valueName());
                    }).method_46434(centreX + 114, y, 50, 20).method_46431());
                    y += 24;
                }
            }
            method_37063(class_4185.method_46430(class_2561.method_43471("Cancel"), b -> field_22787.method_1507(parent))
                    .method_46434(centreX - 154, field_22790 - 30, 150, 20).method_46431());
            method_37063(class_4185.method_46430(class_2561.method_43471("Save"), b -> {
                for (ConfigCategory category : categories.values()) {
                    for (EnumListEntry<?> entry : category.entries) entry.save();
                }
                savingRunnable.run();
                field_22787.method_1507(parent);
            }).method_46434(centreX + 4, field_22790 - 30, 150, 20).method_46431());
        }

        private void label(class_2561 text, int centreX, int y) {
            class_327 textRenderer = field_22793;
            method_37063(new class_364() {
                @Override
                public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                    context.method_27534(textRenderer, text, centreX, y, 0xFFFFFFFF);
                }
            });
        }
    }
}
