// Stand-in for the game's Component: a literal text, or a key looked up in the language map.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text, boolean translatable) {
    /** Key to text, filled from the mods' lang files at start. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public static Component empty() {
        return literal("");
    }

    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(text, text) : text;
    }
}
