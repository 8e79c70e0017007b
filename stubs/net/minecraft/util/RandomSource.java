// Stand-in for Minecraft's RandomSource, which the game supplies at run time.
package net.minecraft.util;

/**
 * Empty here; Minecraft's version declares methods.
 */
public interface RandomSource {}
