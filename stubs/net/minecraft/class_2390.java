// Stand-in for the game's dust particle.
package net.minecraft;
/**
 * The scale is not clamped here, unlike the game's dust effect.
 */
public record class_2390(int color, float scale) implements class_2394 {}
