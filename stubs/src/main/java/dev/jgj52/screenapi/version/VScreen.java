// Replacement for ScreenAPI's VScreen: titles and screens on the running client.
package dev.jgj52.screenapi.version;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VScreen {
    public static void setTimes(int fadeIn, int stay, int fadeOut) {
        Minecraft.getInstance().gui.setTimes(fadeIn, stay, fadeOut);
    }

    public static void setTitle(Component title) {
        Minecraft.getInstance().gui.setTitle(title);
    }

    public static void setScreen(Screen screen) {
        Minecraft.getInstance().setScreen(screen);
    }
}
