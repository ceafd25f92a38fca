/*
 * Registers two damage handlers after loading the config. When an entity matched as a cat (with
 * method_6181 false) takes unblocked, positive damage in a server world whose method_8407 is not
 * field_5801, from a living source entity, the cat calls method_5980 with that attacker. If the
 * config allows, other matching cats nearby do the same. Separately, when a player is about to be
 * damaged by such a cat, the original hit is cancelled and config.attackDamage is applied instead.
 * Substituted hits that land may spawn one of two particle sets.
 */
package com.example.catretaliation;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CatRetaliation implements ModInitializer {
    public static final String MOD_ID = "catretaliation";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Shared across all calls, used only to choose which particle set to spawn.
     */
    private static final Random RANDOM = new Random();
    // Guards against re-entering the damage replacement while the substituted damage is applied
    private static final ThreadLocal<Boolean> APPLYING_CAT_DAMAGE = ThreadLocal.withInitial(() -> false);

    @Override
    public void onInitialize() {
        // Loads before either handler is registered, so every ConfigManager.get call in the
        // handlers runs after loading.
        ConfigManager.load();

        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamageTaken, damageTaken, blocked) -> {
            // A damageTaken of 0 or less returns early, so hits that dealt nothing never trigger
            // retaliation.
            if (!(entity instanceof class_1451 cat) || cat.method_6181() || blocked || damageTaken <= 0.0F) {
                return;
            }
            if (!(cat.method_37908() instanceof class_3218 serverWorld)) {
                return;
            }
            if (serverWorld.method_8407() == class_1267.field_5801) {
                return;
            }
            // A source with no entity, or a non-living one, fails the instanceof check and returns
            // here.
            if (!(source.method_5529() instanceof class_1309 attacker) || !attacker.method_5805()) {
                return;
            }

            makeCatsRetaliate(cat, attacker, serverWorld);
        });

        // In Fabric's ALLOW_DAMAGE, returning false cancels the incoming damage and returning true
        // lets it through unchanged.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(this::replaceWildCatDamage);

        LOGGER.info("Cat Retaliation 1.3.0 initialized for Minecraft 1.21.2 - 1.21.4");
    }

    private static void makeCatsRetaliate(class_1451 cat, class_1309 attacker, class_3218 world) {
        cat.method_5980(attacker);

        CatConfig config = ConfigManager.get();
        // A zero or negative radius turns off the area search even when alertNearbyCats is true.
        if (!config.alertNearbyCats || config.retaliationRadius <= 0.0) {
            return;
        }

        // Searches a box grown from the cat's method_5829 by the radius on every side. The filter
        // skips the cat itself, which was already handled above, and any cat with method_6181
        // true.
        world.method_8390(
                        class_1451.class,
                        cat.method_5829().method_1014(config.retaliationRadius),
                        nearby -> nearby != cat && nearby.method_5805() && !nearby.method_6181()
                )
                .forEach(ally -> ally.method_5980(attacker));
    }

    private boolean replaceWildCatDamage(
            class_1309 entity,
            class_1282 source,
            float originalAmount
    ) {
        if (APPLYING_CAT_DAMAGE.get() || !(entity instanceof class_1657 player)) {
            return true;
        }

        if (!(source.method_5529() instanceof class_1451 cat) || cat.method_6181()) {
            return true;
        }

        if (!(player.method_37908() instanceof class_3218 serverWorld)) {
            return true;
        }

        CatConfig config = ConfigManager.get();
        // Set before the nested call because method_64397 fires ALLOW_DAMAGE again on this thread.
        // The check at the top then returns true instead of replacing the damage a second time.
        APPLYING_CAT_DAMAGE.set(true);
        boolean damaged;
        try {
            damaged = player.method_64397(serverWorld, source, config.attackDamage);
        } finally {
            // Runs in finally so the flag falls back to its initial false even if the nested
            // damage throws.
            APPLYING_CAT_DAMAGE.remove();
        }

        if (damaged && config.showHitParticles) {
            spawnHitParticles(player, serverWorld, config);
        }
        // Every path that reaches here cancels the original hit. For example, with originalAmount
        // 4 and attackDamage 1, only 1 is passed through the nested call.
        return false;
    }

    private static void spawnHitParticles(class_1657 player, class_3218 world, CatConfig config) {
        double x = player.method_23317();
        // Aims at a point 0.7 of method_5751 above method_23318.
        double y = player.method_23318() + player.method_5751() * 0.7;
        double z = player.method_23321();

        // nextFloat is in [0, 1), so a scratchChance of 0.3 picks this branch about 30% of the
        // time. A value of 0 or less never picks it, and 1 or more always does.
        if (RANDOM.nextFloat() < config.scratchChance) {
            world.method_65096(
                    new class_2390(0xCC2200, 1.2F),
                    x,
                    y,
                    z,
                    8,
                    0.3,
                    0.3,
                    0.3,
                    0.05
            );
            world.method_65096(
                    class_2398.field_11209,
                    x,
                    y,
                    z,
                    5,
                    0.2,
                    0.2,
                    0.2,
                    0.1
            );
        } else {
            world.method_65096(
                    new class_2390(0x880000, 1.5F),
                    x,
                    y,
                    z,
                    12,
                    0.25,
                    0.2,
                    0.25,
                    0.02
            );
            world.method_65096(
                    class_2398.field_11205,
                    x,
                    y,
                    z,
                    3,
                    0.1,
                    0.1,
                    0.1,
                    0.1
            );
        }
    }
}
