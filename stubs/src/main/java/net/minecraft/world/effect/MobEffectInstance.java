// Stand-in for the game's MobEffectInstance: an effect and its remaining ticks.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;

    public MobEffectInstance(Holder<MobEffect> effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getDescriptionId() {
        return effect.value().getDescriptionId();
    }

    /** Counts one tick down; false once the effect has ended. */
    public boolean tick() {
        return --duration > 0;
    }
}
