// Stand-in for the game's Items: the ones the selector screen shows.
package net.minecraft.world.item;

public class Items {
    public static final Item DIAMOND = new Item("item.minecraft.diamond"),
            SPLASH_POTION = new Item("item.minecraft.splash_potion"),
            LINGERING_POTION = new Item("item.minecraft.lingering_potion"),
            OMINOUS_BOTTLE = new Item("item.minecraft.ominous_bottle");
}
