/*
 * Warns the player when a watched status effect is about to run out. reload copies the effect ids,
 * the tick threshold and the message text from the shared config into static fields.
 * onInitializeClient must create config before calling reload, and the selector screen calls
 * reload after each save. On every client tick the handler checks the player's active effects
 * against those fields. It plays the registered sound and shows the message as a title or as
 * action-bar text, once for each drop to the threshold, using a set of ids already warned for.
 */
package dev.jgj52.potionwarner;

import com.google.gson.JsonElement;

import dev.jgj52.screenapi.util.Config;
import dev.jgj52.screenapi.version.VScreen;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;

public class PotionWarner implements ClientModInitializer {
    private static final SoundEvent notify = SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("potionwarner", "notify"));
    private static Set<String> effects;
    public static int when;
    public static String what;
    public static Config config;
    public static void reload() {
        try {
            // A NullPointerException while reading leaves an empty set, so no effect warns.
            effects = config.get("effects").getAsJsonArray().asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
        } catch (NullPointerException e) {
            effects = new HashSet<>();
        }

        try {
            when = config.get("when").getAsInt();
        } catch (NullPointerException e) {
            when = 200;
        } finally {
            // This runs on both paths, so the threshold always gains 20 ticks: a stored 100
            // becomes 120, and the default becomes 220.
            when += 20;
        }

        try {
            what = config.get("what").getAsString();
        } catch (NullPointerException e) {
            what = "";
        }
    }

    @Override
    public void onInitializeClient() {
        config = new Config("config", "potionwarner");
        reload();
        Registry.register(BuiltInRegistries.SOUND_EVENT, notify.location(), notify);

        // Ids already warned for; only the tick handler reads and changes it.
        Set<String> shown = new HashSet<>();

        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            if (mc.player == null) return;
            for (MobEffectInstance effect : mc.player.getActiveEffects()) {
                if (effects.contains(effect.getDescriptionId())) {
                    // An effect applied already below the threshold warns on its first tick. An
                    // infinite one reports -1 and never warns.
                    if (effect.getDuration() >= 0 && effect.getDuration() <= when && !shown.contains(effect.getDescriptionId())) {
                        shown.add(effect.getDescriptionId());
                        mc.player.playSound(notify, 1, 1);
                        switch (WhereToShow.current()) {
                            case TITLE:
                                VScreen.setTimes(5, 10, 5);
                                VScreen.setTitle(Component.literal(what));
                                break;
                            case ACTIONBAR:
                                mc.player.sendOverlayMessage(Component.literal(what));
                                break;
                        }
                    } else if (effect.getDuration() > when) {
                        shown.remove(effect.getDescriptionId());
                    }
                }
            }
            // Forgets effects that are no longer active, so one that expires and is later
            // reapplied warns again.
            shown.retainAll(mc.player.getActiveEffects().stream().map(MobEffectInstance::getDescriptionId).toList());
        });
    }
}
