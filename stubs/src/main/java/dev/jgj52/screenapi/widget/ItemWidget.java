// Replacement for ScreenAPI's ItemWidget: a row with an item and a name that a click selects or deselects.
package dev.jgj52.screenapi.widget;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemWidget extends AbstractWidget {
    private final ItemStack stack;
    private boolean selected;
    private Consumer<Boolean> onSelected = selected -> {};

    public ItemWidget(int x, int y, int width, int height, ItemStack stack, Font font, Component name) {
        super(x, y, width, height, name);
        this.stack = stack;
    }

    /** Told the new state after each click. */
    public void onSelected(Consumer<Boolean> listener) {
        onSelected = listener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Component getName() {
        return getMessage();
    }

    public Item getItem() {
        return stack.getItem();
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        selected = !selected;
        onSelected.accept(selected);
    }
}
