/*
 * Checks that a selected effect warns once, with a sound and a title, each time it runs down to
 * the default threshold.
 */
package dev.jgj52.potionwarner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WarningTest extends ModTest {
    static final String WARNING = "sound potionwarner:notify\ntitle Drink\n";

    @BeforeAll
    static void start() throws Exception {
        start("{\"effects\":[\"effect.minecraft.speed\"],\"what\":\"Drink\"}");
    }

    @Test
    void warnsOnceEachRunDown() {
        // Speed at 222 is at 221 after a tick, still above the 220 where the warning fires; the
        // next tick reaches 220, and later ticks stay silent.
        assertEquals("", run("effect speed 222", "effect haste 5", "tick 1"));
        assertEquals(WARNING, run("tick 1"));
        assertEquals("", run("tick 5"));
        // refreshed above the threshold
        assertEquals(WARNING, run("effect speed 300", "tick 80"));
        // ended, then given again
        assertEquals("", run("tick 220"));
        assertEquals(WARNING, run("effect speed 100", "tick 1"));
    }
}
