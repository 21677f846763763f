/*
 * After the client has processed a respawn packet, shows the player a translated message with the
 * milliseconds since the recorded respawn click, then resets the click time. A respawn with no
 * recorded click shows nothing.
 */
package pao.paolog.respawntimeshower.client.mixin;

import java.time.Duration;
import java.time.LocalTime;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2724;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pao.paolog.respawntimeshower.client.RespawntimeshowerClient;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    // Shows the time elapsed since the respawn button was clicked
    @Inject(method = "onPlayerRespawn", at = @At("TAIL"))
    private void onPlayerRespawn(class_2724 packet, CallbackInfo ci) {
        RespawntimeshowerClient instance = RespawntimeshowerClient.getInstance();
        // Reference comparison works because both the field initializer and clearRespawnClickTime
        // assign the LocalTime.MIN constant itself.
        if (instance.getRespawnClickTime() != LocalTime.MIN) {
            // Measured before looking up the player, so lookup time is not counted.
            Duration duration = instance.getDurationSinceRespawnClick();
            class_310 client = class_310.method_1551();
            class_746 player = client.field_1724;
            if (player != null) {
                player.method_7353(class_2561.method_43469("respawntimeshower.respawned", duration.toMillis()), true);
            }
            // Cleared even when there is no player, so a stale click is never reported on a later
            // respawn.
            instance.clearRespawnClickTime();
        }
    }
}
