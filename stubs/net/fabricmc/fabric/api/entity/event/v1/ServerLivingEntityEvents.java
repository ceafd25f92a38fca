// Stand-in for the mod loader's damage events.
package net.fabricmc.fabric.api.entity.event.v1;
import java.util.ArrayList;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
public final class ServerLivingEntityEvents {
    public static final Event<AllowDamage> ALLOW_DAMAGE = new Event<>();
    public static final Event<AfterDamage> AFTER_DAMAGE = new Event<>();
    /**
     * A plain list that callers loop over; Fabric's Event calls its listeners through invoker()
     * instead.
     */
    public static final class Event<T> extends ArrayList<T> {
        public void register(T listener) {
            add(listener);
        }
    }
    public interface AllowDamage {
        boolean allowDamage(class_1309 entity, class_1282 source, float amount);
    }
    public interface AfterDamage {
        void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked);
    }
}
