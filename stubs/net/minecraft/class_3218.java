// Stand-in for the game's server world.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
public class class_3218 extends class_1937 {
    public final List<class_2394> shown = new ArrayList<>();
    /**
     * Only records the particle; the game returns the number of players reached, not count.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        shown.add(particle);
        return count;
    }
}
