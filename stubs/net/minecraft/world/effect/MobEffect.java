// Stand-in for Minecraft's MobEffect (stubs/, not the real class).
package net.minecraft.world.effect;

public record MobEffect(String name) {}
