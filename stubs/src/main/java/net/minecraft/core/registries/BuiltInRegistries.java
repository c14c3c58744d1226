// Stand-in for the game's BuiltInRegistries: the sound and effect registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

public class BuiltInRegistries {
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();

    // The game's bootstrap: the effects are registered before anything reads the registry.
    static {
        MobEffects.bootstrap();
    }
}
