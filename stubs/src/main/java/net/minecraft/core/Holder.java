// Stand-in for the game's Holder: a direct reference to a registered value.
package net.minecraft.core;

public record Holder<T>(T value) {}
