/*
 * Runs the mod's listeners through the stub world: start() initializes once, and each test places
 * a player at the origin and cats along x, strikes with method_64397, then checks targets, health
 * and particles. Config is static and shared, so it is reset before each test.
 */
package com.example.catretaliation;

import static net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.*;

class CatRetaliationTest {
    static final Path FILE = Path.of("config", "catretaliation.json");
    final class_3218 world = new class_3218();
    final class_1657 player = world.add(new class_1657(), 0, 64, 0);
    /**
     * far is 18 from the player and 17 from cat, both beyond the default radius of 16.
     */
    final class_1451 cat = cat(1), near = cat(6), far = cat(18), tamed = cat(2);

    @BeforeAll
    static void start() throws Exception {
        // Deleting first forces the load to write the defaults file checked below.
        Files.deleteIfExists(FILE);
        new CatRetaliation().onInitialize();
        assertTrue(Files.readString(FILE).contains("\"scratchChance\": 0.5"));
    }

    @BeforeEach
    void defaults() throws Exception {
        // Tests edit the shared config's fields, so reloading from a fresh defaults file restores
        // them.
        Files.deleteIfExists(FILE);
        ConfigManager.load();
        tamed.tamed = true;
    }

    class_1451 cat(double x) {
        return world.add(new class_1451(), x, 64, 0);
    }

    void hit(class_1309 victim, class_1297 attacker) {
        victim.method_64397(world, new class_1282(attacker), 3.0F);
    }

    @Test
    void startRegistersListeners() {
        // start() initializes only once per run, so each static list must hold exactly one
        // listener.
        assertEquals(List.of(1, 1), List.of(ALLOW_DAMAGE.size(), AFTER_DAMAGE.size()));
    }

    @Test
    void settings() throws Exception {
        Files.writeString(FILE, "{\"attackDamage\": 5}");
        ConfigManager.load();
        Files.writeString(FILE, "{bad");
        ConfigManager.load();
        // The bad JSON fails to parse, so the earlier load stays, with its unset keys at their
        // defaults.
        assertEquals(5.0F, ConfigManager.get().attackDamage);
        assertEquals(16.0, ConfigManager.get().retaliationRadius);
    }

    @Test
    void retaliation() {
        cat.blocking = true;
        hit(cat, player);
        cat.blocking = false;
        world.difficulty = class_1267.field_5801;
        hit(cat, player);
        // Neither the blocked hit nor the hit under field_5801 makes the cat target the player.
        assertNull(cat.target);
        world.difficulty = class_1267.field_5802;
        hit(cat, player);
        assertEquals(List.of(player, player), List.of(cat.target, near.target));
        assertNull(far.target);
        assertNull(tamed.target);
    }

    @Test
    void alertingOff() {
        ConfigManager.get().alertNearbyCats = false;
        hit(cat, player);
        assertSame(player, cat.target);
        assertNull(near.target);
    }

    @Test
    void damageAndParticles() {
        ConfigManager.get().scratchChance = 1;
        hit(player, cat);
        ConfigManager.get().scratchChance = 0;
        hit(player, cat);
        hit(player, tamed);
        // Three plain hits of 3.0 would leave 11 of 20, so the listeners change what the player
        // takes.
        assertEquals(13.0F, player.health);
        assertEquals(List.of(new class_2390(0xCC2200, 1.2F), class_2398.field_11209,
                new class_2390(0x880000, 1.5F), class_2398.field_11205), world.shown);
    }
}
