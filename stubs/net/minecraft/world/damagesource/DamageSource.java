// Stand-in for Minecraft's DamageSource (stubs/, not the real class).
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {}
