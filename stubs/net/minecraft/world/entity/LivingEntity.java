// Stand-in for Minecraft's LivingEntity (stubs/, not the real class).
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;

    protected LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    @Override
    public boolean m_6084_() { return health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    /**
     * This returns true every time, even when the effect already there is kept; Minecraft's
     * addEffect returns false when it neither adds nor updates an effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.merge(effect.effect(), effect, MobEffectInstance::update);
        return true;
    }

    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() { return effects; }

    protected void tickEffects() {
        effects.replaceAll((effect, instance) -> instance.tick());
        effects.values().removeIf(instance -> instance.duration() <= 0);
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    protected static EquipmentSlot slotOf(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slotOf(hand)); }
}
