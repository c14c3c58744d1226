// Stand-in for the game's Potions: the ones the selector screen shows.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
    public static final Holder<Potion> FIRE_RESISTANCE = potion(), INFESTED = potion(), HARMING = potion(),
            HEALING = potion(), INVISIBILITY = potion(), LEAPING = potion(), LUCK = potion(),
            NIGHT_VISION = potion(), OOZING = potion(), POISON = potion(), REGENERATION = potion(),
            TURTLE_MASTER = potion(), SLOW_FALLING = potion(), SLOWNESS = potion(), SWIFTNESS = potion(),
            STRENGTH = potion(), WATER_BREATHING = potion(), WEAKNESS = potion(), WEAVING = potion(),
            WIND_CHARGED = potion();

    /**
     * Holders wrap bare, unregistered Potions, unlike the game's registered potions with effects.
     */
    private static Holder<Potion> potion() {
        return new Holder<>(new Potion());
    }
}
