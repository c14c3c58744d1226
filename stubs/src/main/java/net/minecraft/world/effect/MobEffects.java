// Stand-in for the game's MobEffects: the 40 effects, registered as minecraft:<name>.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffects {
    /**
     * Declared in alphabetical order, so the registry and the screen's rows run from absorption to
     * wither, unlike the game, which registers speed first.
     */
    public static final Holder<MobEffect> ABSORPTION = register("absorption"), BAD_OMEN = register("bad_omen"),
            BLINDNESS = register("blindness"), BREATH_OF_THE_NAUTILUS = register("breath_of_the_nautilus"),
            CONDUIT_POWER = register("conduit_power"), DARKNESS = register("darkness"),
            DOLPHINS_GRACE = register("dolphins_grace"), FIRE_RESISTANCE = register("fire_resistance"),
            GLOWING = register("glowing"), HASTE = register("haste"), HEALTH_BOOST = register("health_boost"),
            HERO_OF_THE_VILLAGE = register("hero_of_the_village"), HUNGER = register("hunger"),
            INFESTED = register("infested"), INSTANT_DAMAGE = register("instant_damage"),
            INSTANT_HEALTH = register("instant_health"), INVISIBILITY = register("invisibility"),
            JUMP_BOOST = register("jump_boost"), LEVITATION = register("levitation"), LUCK = register("luck"),
            MINING_FATIGUE = register("mining_fatigue"), NAUSEA = register("nausea"),
            NIGHT_VISION = register("night_vision"), OOZING = register("oozing"), POISON = register("poison"),
            RAID_OMEN = register("raid_omen"), REGENERATION = register("regeneration"),
            RESISTANCE = register("resistance"), SATURATION = register("saturation"),
            SLOW_FALLING = register("slow_falling"), SLOWNESS = register("slowness"), SPEED = register("speed"),
            STRENGTH = register("strength"), TRIAL_OMEN = register("trial_omen"), UNLUCK = register("unluck"),
            WATER_BREATHING = register("water_breathing"), WEAKNESS = register("weakness"),
            WEAVING = register("weaving"), WIND_CHARGED = register("wind_charged"), WITHER = register("wither");

    private static Holder<MobEffect> register(String name) {
        // Only a description id is kept, with none of the category, colour or attribute modifiers
        // that the game's effects carry.
        MobEffect effect = new MobEffect("effect.minecraft." + name);
        return new Holder<>(Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.withDefaultNamespace(name), effect));
    }

    /** Loading this class registers the effects. */
    public static void bootstrap() {}
}
