/*
 * Mutable settings that ConfigManager fills from JSON; the field initializers are the defaults.
 */
package com.example.catretaliation;

public final class CatConfig {
    public boolean alertNearbyCats = true;
    public double retaliationRadius = 16.0;
    public float attackDamage = 2.0F;
    public boolean showHitParticles = true;
    public float scratchChance = 0.5F;
}
