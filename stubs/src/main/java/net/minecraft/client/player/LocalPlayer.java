// Stand-in for the game's player: its effects, and what it plays or shows printed.
package net.minecraft.client.player;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;

public class LocalPlayer {
    private final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    /** The same effect again replaces the old instance. */
    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.getDescriptionId(), effect);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        System.out.println("sound " + sound.location());
    }

    public void sendOverlayMessage(Component message) {
        System.out.println("actionbar " + message.getString());
    }
}
