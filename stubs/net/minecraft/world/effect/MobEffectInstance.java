// Stand-in for Minecraft's MobEffectInstance (stubs/, not the real class).
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    /** A stronger effect, or an as strong and longer one, replaces the one already there. */
    public MobEffectInstance update(MobEffectInstance other) {
        // Returns the winner; Minecraft's version changes this instance in place instead.
        return other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration ? other : this;
    }

    public MobEffectInstance tick() { return new MobEffectInstance(effect, duration - 1, amplifier, ambient, visible, showIcon); }
}
