// Replacement for ScreenAPI's BetterScreen: a screen whose widgets scroll with the wheel, but for fixed ones.
package dev.jgj52.screenapi.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;

public abstract class BetterScreen extends Screen {
    private final List<AbstractWidget> fixed = new ArrayList<>();

    protected abstract void createWidgets(Font font);

    /** Pixels that one wheel notch moves the widgets. */
    protected int getScrollSpeed() {
        return 20;
    }

    @Override
    protected void init() {
        fixed.clear();
        createWidgets(font);
    }

    protected <T extends AbstractWidget> T widget(T widget) {
        return widget(widget, null, false);
    }

    /** No renderer here: a tooltip is never shown. */
    protected <T extends AbstractWidget> T widget(T widget, Tooltip tooltip, boolean fixed) {
        if (fixed) this.fixed.add(widget);
        return addRenderableWidget(widget);
    }

    @Override
    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
        for (AbstractWidget widget : children()) {
            if (!fixed.contains(widget)) widget.setY(widget.getY() + (int) (scrollY * getScrollSpeed()));
        }
        return true;
    }
}
