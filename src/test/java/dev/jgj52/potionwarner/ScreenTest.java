/*
 * Drives the config screen with clicks, typing and the wheel, after another namespace registers an
 * extra effect without an icon. It checks one row per registered effect, the search box filtering
 * rows, the place button switching between title and action bar, and the seconds and message boxes
 * saving to the file. It also checks that scrolling moves everything but the place button.
 */
package dev.jgj52.potionwarner;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScreenTest extends ModTest {
    @BeforeAll
    static void start() throws Exception {
        // an effect another mod adds, with no icon of its own
        Registry.register(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("other", "glide"), new MobEffect("effect.other.glide"));
        // The glide must be registered before start so the screen lists it; BuiltInRegistries'
        // static block has already added the 40 built-in effects, so the glide comes 41st.
        start("{\"where\":\"SIDEBAR\"}");
    }

    /**
     * Clicks the search box, types a name so that one row is left, then clicks that row, which
     * spans 284 to 568 across and 93 to 117 down, to toggle it; two calls select and then
     * deselect.
     */
    static void select(String effect) {
        run("click 330 60", "type " + effect, "click 400 100");
    }

    static int rows(String shown) {
        // Counts ItemWidget lines: n of them split the text into n + 1 pieces, since describe
        // always puts text after the class name.
        return shown.split("ItemWidget").length - 1;
    }

    @Test
    void effectRows() throws Exception {
        String shown = run("config", "show");
        // The 40 built-in effects plus the glide give 41 rows, and the glide appears unselected.
        assertEquals(41, rows(shown));
        assertTrue(shown.contains("effect.other.glide [ ]"));
        select("speed");
        assertTrue(file().get("effects").toString().contains("speed"));
        // Once speed is selected, 5 ticks less one is under the default threshold, so the warning
        // starts with its sound line.
        assertTrue(run("effect speed 5", "tick 1").startsWith("sound"));
        assertTrue(run("esc", "config", "show").contains("effect.minecraft.speed [x]"));
        select("speed");
        assertFalse(file().get("effects").toString().contains("speed"));
    }

    @Test
    void search() {
        String shown = run("config", "click 330 60", "type speed", "show");
        assertEquals(1, rows(shown));
        assertTrue(shown.contains("ItemWidget 284 93 284 24 effect.minecraft.speed"));
        // An empty value clears the search and all 41 rows return; the search box is still focused
        // from the earlier click.
        assertEquals(41, rows(run("type", "show")));
    }

    @Test
    void placeButton() throws Exception {
        assertTrue(run("config", "show").contains("Show as title"));
        // Each click at 20, 20 switches the place and saves it at once: first ACTIONBAR, then
        // TITLE again.
        assertTrue(run("click 20 20", "show").contains("Show on action bar"));
        assertEquals("ACTIONBAR", file().get("where").getAsString());
        assertTrue(run("click 20 20", "show").contains("Show as title"));
        assertEquals("TITLE", file().get("where").getAsString());
    }

    @Test
    void thresholdBox() throws Exception {
        run("config");
        select("haste");
        // Typing 15 stores 300 in the file, while PotionWarner.when becomes 320: haste at 322 is
        // at 321 after one tick, with no warning, and the next tick reaches 320 and warns.
        run("click 700 15", "type 15");
        assertEquals(300, file().get("when").getAsInt());
        assertEquals("", run("effect haste 322", "tick 1"));
        assertTrue(run("tick 1").startsWith("sound"));
        // Text that is not a number, and then an empty box, leave both the file and
        // PotionWarner.when as they were.
        run("type abc", "type");
        assertEquals(300, file().get("when").getAsInt());
        assertEquals(320, PotionWarner.when);
    }

    @Test
    void messageBox() throws Exception {
        run("config");
        select("wither");
        run("click 700 45", "type Drink up");
        assertEquals("Drink up", file().get("what").getAsString());
        assertTrue(run("effect wither 2", "tick 1").endsWith(" Drink up\n"));
    }

    @Test
    void scrollingMovesAllButThePlaceButton() {
        String shown = run("config", "scroll -1", "show");
        // One notch of -1 moves the boxes and rows up 40 pixels: the top right box from 10 to -30,
        // the search box from 53 to 13 and the first row from 93 to 53. The place button stays at
        // 10, 10.
        assertTrue(shown.contains("EditBox 321 13 213 20 \nButton 10 10 160 20 "));
        assertTrue(shown.contains("EditBox 684 -30 160 20"));
        assertTrue(shown.contains("ItemWidget 284 53 284 24 effect.minecraft.absorption"));
    }
}
