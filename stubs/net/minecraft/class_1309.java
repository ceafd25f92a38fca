// Stand-in for the game's living entity.
package net.minecraft;
import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.*;
public class class_1309 extends class_1297 {
    public float health = 20.0F;
    public boolean blocking;
    @Override
    public boolean method_5805() { return health > 0; }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        for (AllowDamage listener : ALLOW_DAMAGE) if (!listener.allowDamage(this, source, amount)) return false;
        // Blocking zeroes all damage here; the game also applies armor and a hurt cooldown.
        float taken = blocking ? 0.0F : amount;
        health -= taken;
        for (AfterDamage listener : AFTER_DAMAGE) listener.afterDamage(this, source, amount, taken, blocking);
        return taken > 0;
    }
}
