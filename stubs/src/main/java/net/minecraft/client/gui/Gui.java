// Stand-in for the game's hud: a title is printed.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    /** No renderer here: fade times change nothing. */
    public void setTimes(int fadeIn, int stay, int fadeOut) {}

    public void setTitle(Component title) {
        System.out.println("title " + title.getString());
    }
}
