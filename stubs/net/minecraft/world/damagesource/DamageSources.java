// Stand-in for Minecraft's DamageSources (stubs/, not the real class).
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic"); }
}
