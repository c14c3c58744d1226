// Stand-in for the game's Tooltip.
package net.minecraft.client.gui.components;

public class Tooltip {}
