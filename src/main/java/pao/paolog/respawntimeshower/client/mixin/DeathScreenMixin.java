/*
 * When the death screen is initialized, finds the respawn button by its translated label and swaps
 * its press action through ButtonWidgetAccessor. The new action records the click time and shows a
 * message through handleButtonClick. It then asks the player to respawn and sets a flag on the
 * button to false. ClientPlayNetworkHandlerMixin reports the delay once the respawn packet
 * arrives.
 */
package pao.paolog.respawntimeshower.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_418;
import net.minecraft.class_4185;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pao.paolog.respawntimeshower.client.RespawntimeshowerClient;

@Environment(EnvType.CLIENT)
@Mixin(class_418.class)
public class DeathScreenMixin {

    // Replaces the respawn button's action so the click time is recorded before respawning
    @Inject(method = "init", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        class_418 screen = getDeathScreen();
        for (class_364 element : screen.method_25396()) {
            if (!(element instanceof class_4185 button)) {
                continue;
            }

            // Matches by equality with a translatable text for the respawn key; the break means
            // only the first matching button is changed.
            if (button.method_25369().equals(class_2561.method_43471("deathScreen.respawn"))) {
                class_4185.class_4241 action = buttonWidget -> {
                    class_310 client = class_310.method_1551();
                    // The click time is recorded before the respawn request, so the measured delay
                    // covers the whole round trip to the server.
                    handleButtonClick(client);
                    class_746 player = client.field_1724;
                    if (player != null) {
                        player.method_7331();
                    }
                    buttonWidget.field_22763 = false;
                };
                ((ButtonWidgetAccessor) button).setOnPress(action);
                break;
            }
        }
    }

    @Unique
    private void handleButtonClick(class_310 client) {
        class_746 player = client.field_1724;
        if (player != null) {
            player.method_7353(class_2561.method_43471("respawntimeshower.perform_respawn"), true);
        }
        RespawntimeshowerClient.getInstance().setRespawnClickTime();
    }

    @Unique
    private class_418 getDeathScreen() {
        // The cast goes through Object because the mixin class is not a subtype of class_418 at
        // compile time; at runtime, this is the screen.
        return (class_418) (Object) this;
    }
}
