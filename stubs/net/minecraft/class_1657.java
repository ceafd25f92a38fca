// Stand-in for the game's player.
package net.minecraft;
public class class_1657 extends class_1309 {
    public float method_5751() { return 1.62F; }
}
