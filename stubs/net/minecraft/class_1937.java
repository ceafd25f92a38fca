// Stand-in for the game's world.
package net.minecraft;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
public class class_1937 {
    public class_1267 difficulty = class_1267.field_5802;
    private final List<class_1297> entities = new ArrayList<>();
    public <T extends class_1297> T add(T entity, double x, double y, double z) {
        entity.world = this;
        entity.x = x;
        entity.y = y;
        entity.z = z;
        entities.add(entity);
        return entity;
    }
    public class_1267 method_8407() { return difficulty; }
    /**
     * Tests only each entity's position against the box; the game checks bounding-box overlap.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.x, entity.y, entity.z) && predicate.test(entity)).toList();
    }
}
