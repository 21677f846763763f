/*
 * Accessor that lets other code replace a button's press callback; @Mutable allows the setter to
 * write the field even if it is declared final.
 */
package pao.paolog.respawntimeshower.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4185;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_4185.class)
public interface ButtonWidgetAccessor {
    @Mutable
    @Accessor("onPress")
    void setOnPress(class_4185.class_4241 onPress);
}
