// Stand-in for the game's particle.
package net.minecraft;
/**
 * Empty here; the game's particle interface declares getType().
 */
public interface class_2394 {}
