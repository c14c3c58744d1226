/*
 * Registers a notify sound, loads a watch list, threshold and message from the potionwarner
 * config, and checks the player's effects at the end of each client tick. When a listed effect's
 * method_5584 value falls to or below when, it plays the sound once and shows the message in the
 * place that WhereToShow picks. The shown set persists across ticks and blocks a repeat warning
 * until that effect rises above when or ends.
 */
package dev.jgj52.potionwarner.client;

import com.google.gson.JsonElement;

import dev.jgj52.potionwarner.WhereToShow;
import dev.jgj52.screenapi.util.Config;
import dev.jgj52.screenapi.version.VScreen;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class PotionWarnerClient implements ClientModInitializer {
    private static final class_3414 notify = class_3414.method_47908(class_2960.method_60655("potionwarner", "notify"));
    private static Set<String> effects;
    public static int when;
    public static String what;
    public static Config config;
    /**
     * Rebuilds effects, when and what from config, which must already be set. A
     * NullPointerException while reading any key falls back to an empty set, 200 or an empty
     * string.
     */
    public static void reload() {
        try {
            effects = config.get("effects").getAsJsonArray().asList().stream().map(JsonElement::getAsString).collect(Collectors.toSet());
        } catch (NullPointerException e) {
            effects = new HashSet<>();
        }
        try {
            when = config.get("when").getAsInt();
        } catch (NullPointerException e) {
            when = 200;
        } finally {
            // Runs on both paths, so 20 is always added: the default gives 220, and a configured
            // 100 gives 120.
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
        // Created before reload, which reads it.
        config = new Config("config", "potionwarner");
        reload();
        class_2378.method_10230(class_7923.field_41172, notify.comp_3319(), notify);
        // effects that have already been warned about while below the threshold
        Set<String> shown = new HashSet<>();
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            if (mc.field_1724 == null) return;
            for (class_1293 effect : mc.field_1724.method_6026()) {
                if (effects.contains(effect.method_5586())) {
                    // The shown set makes each effect warn once each time it reaches when or
                    // below, rather than on every tick. An infinite effect reports -1 and never warns.
                    if (effect.method_5584() >= 0 && effect.method_5584() <= when && !shown.contains(effect.method_5586())) {
                        shown.add(effect.method_5586());
                        mc.field_1724.method_5783(notify, 1f, 1f);
                        // TITLE sets title timings of 5, 10 and 5 before the text, ACTIONBAR
                        // passes true to method_7353, and any other value leaves only the sound.
                        switch (WhereToShow.current()) {
                            case TITLE:
                                VScreen.setTimes(5, 10, 5);
                                VScreen.setTitle(class_2561.method_43470(what));
                                break;
                            case ACTIONBAR:
                                mc.field_1724.method_7353(class_2561.method_43470(what), true);
                            default:
                                break;
                        }
                    } else if (effect.method_5584() > when) {
                        shown.remove(effect.method_5586());
                    }
                }
            }
            // Forgets effects no longer active, so one that ends and is reapplied warns anew.
            shown.retainAll(mc.field_1724.method_6026().stream().map(class_1293::method_5586).toList());
        });
    }
}
