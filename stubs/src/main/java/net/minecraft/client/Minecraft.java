// Stand-in for the game's client: its player, hud, font and screen, and the game tick.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public LocalPlayer player;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() {
        return instance;
    }

    /** Opens a screen laid out in an 854 x 480 window, or closes it with null. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(854, 480);
    }

    public void tick() {
        if (player != null) player.getActiveEffects().removeIf(effect -> !effect.tick());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
