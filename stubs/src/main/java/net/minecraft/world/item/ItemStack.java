// Stand-in for the game's ItemStack: an item, no rendering.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    /** No renderer here: components only change how the stack is drawn. */
    public <T> void set(DataComponentType<T> type, T value) {}
}
