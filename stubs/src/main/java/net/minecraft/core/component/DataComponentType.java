// Stand-in for the game's DataComponentType: a key for an ItemStack's components.
package net.minecraft.core.component;

public class DataComponentType<T> {}
