// Stand-in for Minecraft's Player (stubs/, not the real class).
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private String gameMode = "survival";

    protected Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public String getGameMode() { return gameMode; }

    /** survival, creative or spectator; creative players build instantly. */
    public void setGameMode(String mode) {
        gameMode = mode;
        abilities.f_35937_ = mode.equals("creative");
    }

    public boolean m_7500_() { return gameMode.equals("creative"); }

    public boolean m_5833_() { return gameMode.equals("spectator"); }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) { return inventory.get(slot); }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { inventory.set(slot, stack); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slotOf(hand), stack); }

    /** The one client's chat shows what any player is sent. */
    @Override
    public void m_213846_(Component message) { Minecraft.m_91087_().receive(message); }

    /**
     * The actionBar flag is ignored and every message goes to chat, where Minecraft shows it above
     * the hotbar when the flag is true.
     */
    public void m_5661_(Component message, boolean actionBar) { m_213846_(message); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        tickEffects();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
