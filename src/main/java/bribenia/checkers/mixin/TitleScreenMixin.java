/*
 * Adds the same icon button to the title screen at the end of method_25426, opening CheckersScreen
 * with the title screen as parent. Its coordinates come from the configured main-menu position
 * applied to field_22789 and field_22790.
 */
package bribenia.checkers.mixin;

import bribenia.checkers.CheckersClient;
import bribenia.checkers.config.CheckersConfig;
import bribenia.checkers.screen.CheckersScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_8662;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addCheckersButton(CallbackInfo ci) {
        CheckersConfig cfg = CheckersClient.getConfig();
        class_8662 btn = class_8662
                .method_52723(class_2561.method_43473(), b -> field_22787.method_1507(new CheckersScreen(this)), true).method_52725(20)
                .method_52727(class_2960.method_60655("checkers", "button"), 16, 16).method_52724();
        // The config is read each time this runs, so a changed position takes effect the next time
        // this method runs.
        btn.method_48229(cfg.mainMenuButtonPosition.getX(this.field_22789), cfg.mainMenuButtonPosition.getY(this.field_22790));
        this.method_37063(btn);
    }
}
