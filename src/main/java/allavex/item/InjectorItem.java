/*
 * Item carrying up to MAX_USES charges in a uses NBT key, mirrored into item damage so the
 * durability bar shows what remains. Each server-side use removes radiation through the player's
 * radiation capability and spends one charge. After the last charge it hands back an empty
 * injector in place of the spent one.
 */
package allavex.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import allavex.RadiationCapability;
import allavex.init.AllaVexModItems;
import allavex.init.AllaVexModSounds;

public class InjectorItem extends Item {
    /**
     * This value is also the max damage, so damage equals MAX_USES minus uses: 3 charges give
     * damage 0, and 1 charge gives damage 2.
     */
    static final int MAX_USES = 3;

    public InjectorItem() {
        super(new Properties().m_41487_(1).m_41503_(MAX_USES));
    }

    private int getUses(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // A stack without the key counts as full and gets the key written, so even building the
        // tooltip adds NBT to the stack.
        if (!tag.m_128441_("uses")) tag.m_128405_("uses", MAX_USES);
        return tag.m_128451_("uses");
    }

    private void setUses(ItemStack stack, int uses) {
        stack.m_41784_().m_128405_("uses", uses);
        stack.m_41721_(MAX_USES - uses);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        int uses = getUses(stack);

        if (uses > 0) {
            // The sound plays on both sides whenever charges remain, while the charge change below
            // happens only on the server.
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    AllaVexModSounds.SYRINGE.get(), SoundSource.PLAYERS, 1, 1);

            if (!world.f_46443_) {
                // Removes 10000 radiation if the player has the capability; without it a charge is
                // still spent.
                player.getCapability(RadiationCapability.INSTANCE).ifPresent(cap -> cap.removeRadiation(10000));

                uses--;
                setUses(stack, uses);

                player.m_213846_(Component.m_237110_("msg.xray_radiation.injector.used", uses));

                if (uses <= 0) {
                    // At zero charges the held injector is replaced by a fresh empty injector,
                    // which the green flask can refill.
                    return InteractionResultHolder.m_19090_(new ItemStack(AllaVexModItems.EMPTY_INJECTOR.get()));
                }
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        int uses = getUses(stack);
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.injector.desc")
                .m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.injector.effect")
                .m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237110_("tooltip.xray_radiation.injector.charges", uses, MAX_USES)
                .m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.injector.empty_hint")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }
}
