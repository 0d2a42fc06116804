/*
 * Adds an icon-only button to the pause menu after method_20543 returns, and the button opens
 * CheckersScreen with the pause screen as its parent. The code scans the screen's existing
 * children for the button whose message equals the translatable "menu.returnToGame" text. It then
 * places the new button beside that one, using the configured pause-menu position.
 */
package bribenia.checkers.mixin;

import bribenia.checkers.CheckersClient;
import bribenia.checkers.config.CheckersConfig;
import bribenia.checkers.screen.CheckersScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_8662;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Injecting at RETURN means the vanilla buttons already exist, so the scan below can find the
     * return-to-game button.
     */
    @Inject(method = "method_20543", at = @At("RETURN"))
    private void addCheckersButton(CallbackInfo ci) {
        CheckersConfig cfg = CheckersClient.getConfig();

        class_8662 btn = class_8662
                .method_52723(class_2561.method_43473(), b -> field_22787.method_1507(new CheckersScreen(this)), true).method_52725(20)
                .method_52727(class_2960.method_60655("checkers", "button"), 16, 16).method_52724();

        // Place the button next to the "Back to Game" button
        for (class_364 child : this.method_25396()) {
            // The match depends on the child's message being equal to a freshly built translatable
            // component with the same key.
            if (child instanceof class_4185 b &&
                    b.method_25369().equals(class_2561.method_43471("menu.returnToGame"))){
                int x = cfg.pauseMenuButtonPosition.getX(b.method_46426(), b.method_25368());
                int y = cfg.pauseMenuButtonPosition.getY(b.method_46427());
                btn.method_48229(x, y);
                break;
            }
        }

        // The button is added whether or not a match was found; without a match it keeps the
        // position the builder gave it.
        this.method_37063(btn);
    }
}
