// Stand-in for Minecraft's MobEffects (stubs/, not the real class).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_216964_ = new MobEffect("darkness");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19612_ = new MobEffect("hunger");
}
