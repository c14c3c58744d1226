/*
 * Runs the mod with no config file to check its defaults, and that a config screen returns to the
 * screen it was opened over.
 */
package dev.jgj52.potionwarner;

import dev.jgj52.potionwarner.screen.PotionSelectorScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DefaultsTest extends ModTest {
    @BeforeAll
    static void start() throws Exception {
        start(null);
    }

    @Test
    void defaults() {
        // Nothing is selected by default, so a speed effect running out prints neither a sound nor
        // a title.
        assertEquals("", run("effect speed 1", "tick 1"));
        assertTrue(run("config", "show").contains("Button 10 10 160 20 Show as title\nEditBox 684 10 160 20 10\nEditBox 684 40 160 20 \n"));
    }

    @Test
    void modMenuOpensOverParent() {
        run("config");
        Screen parent = Minecraft.getInstance().screen;
        // The second config screen gets the first as its parent, so Esc must bring that one back
        // rather than close to no screen.
        run("config");
        assertInstanceOf(PotionSelectorScreen.class, Minecraft.getInstance().screen);
        assertNotSame(parent, Minecraft.getInstance().screen);
        run("esc");
        assertSame(parent, Minecraft.getInstance().screen);
    }
}
