// Stand-in for the game's simple particle types.
package net.minecraft;
/**
 * An enum of two here; the game's particle types are static fields of a class.
 */
public enum class_2398 implements class_2394 { field_11205, field_11209 }
