// Stand-in for the game's ItemStack: an item and its components, no rendering.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
