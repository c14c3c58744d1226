// Stand-in for the game's hud: a title is printed.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    private int fadeIn, stay, fadeOut;

    public void setTimes(int fadeIn, int stay, int fadeOut) {
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    public void setTitle(Component title) {
        System.out.println("title " + title.getString());
    }
}
