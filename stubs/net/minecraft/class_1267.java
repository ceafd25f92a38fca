// Stand-in for the game's difficulty.
package net.minecraft;
/**
 * Only two constants here; the game's difficulty enum has four.
 */
public enum class_1267 { field_5801, field_5802 }
