// Stand-in for the game's Screen: its widgets, clicks and wheel, no rendering.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class Screen {
    public int width, height;
    protected Font font;
    private final List<AbstractWidget> children = new ArrayList<>();
    private AbstractWidget focused;

    /** Lays the screen out again at the given size. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        font = Minecraft.getInstance().font;
        children.clear();
        focused = null;
        init();
    }

    protected void init() {}

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<AbstractWidget> children() {
        return children;
    }

    public AbstractWidget getFocused() {
        return focused;
    }

    /** Clicks and focuses the visible widget under the point. */
    public boolean mouseClicked(double x, double y, int button) {
        // Any mouse button clicks here; by default the game's widgets answer only the left one.
        for (AbstractWidget widget : children) {
            if (widget.visible && widget.isMouseOver(x, y)) {
                focused = widget;
                widget.onClick(x, y);
                return true;
            }
        }
        return false;
    }

    public boolean mouseScrolled(double x, double y, double scrollX, double scrollY) {
        // Unlike the game's screen, this passes the wheel to no child under the pointer.
        return false;
    }

    public void onClose() {
        Minecraft.getInstance().setScreen(null);
    }
}
