/*
 * Starts the mod from a full config file and checks that it is read: a when of 100 becomes
 * PotionWarner.when 120, and the message and action bar place apply, with the notify sound
 * registered.
 */
package dev.jgj52.potionwarner;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartTest extends ModTest {
    @BeforeAll
    static void start() throws Exception {
        start("{\"effects\":[\"effect.minecraft.speed\"],\"when\":100,\"what\":\"Hi\",\"where\":\"ACTIONBAR\"}");
    }

    @Test
    void readsConfigFile() {
        assertEquals(120, PotionWarner.when);
        assertEquals("Hi", PotionWarner.what);
        assertEquals(WhereToShow.ACTIONBAR, WhereToShow.current());
        assertNotNull(BuiltInRegistries.SOUND_EVENT.get(Identifier.fromNamespaceAndPath("potionwarner", "notify")));
    }

    @Test
    void actionBar() {
        // Slowness is not selected, so only speed warns: 121 drops to 120 after one tick, and the
        // message goes to the action bar.
        assertEquals("sound potionwarner:notify\nactionbar Hi\n", run("effect slowness 50", "effect speed 121", "tick 1"));
    }
}
