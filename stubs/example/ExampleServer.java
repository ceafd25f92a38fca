// Stand-in for the host: starts the mod and stages one fight.
package example;
import com.example.catretaliation.CatRetaliation;
import net.minecraft.*;
public final class ExampleServer {
    public static void main(String[] args) {
        new CatRetaliation().onInitialize();
        class_3218 world = new class_3218();
        class_1657 player = world.add(new class_1657(), 0, 64, 0);
        class_1451 first = world.add(new class_1451(), 1, 64, 0);
        class_1451 second = world.add(new class_1451(), 6, 64, 0);
        first.method_64397(world, new class_1282(player), 1.0F);
        player.method_64397(world, new class_1282(first), 3.0F);
        System.out.println("targeting the player: first cat " + (first.target == player) + ", second cat " + (second.target == player));
        System.out.println("player health " + player.health + ", particles shown " + world.shown);
    }
}
