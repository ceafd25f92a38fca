// Stand-in for the game's entity.
package net.minecraft;
public class class_1297 {
    class_1937 world;
    double x, y, z;
    public class_1937 method_37908() { return world; }
    public boolean method_5805() { return true; }
    /**
     * A zero-size box here; the game sizes the box by the entity's dimensions.
     */
    public class_238 method_5829() { return new class_238(x, y, z, x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
