/*
 * Item that tops up a filter counter stored in the NBT of whatever the player wears on the head,
 * then plays a sound and uses up one filter outside creative mode. The counter lives on the helmet
 * stack, not on the filter, so any code that reads the filters, filters_auth and
 * filter_last_decrement keys finds them on the helmet.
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

import allavex.init.AllaVexModSounds;

public class FilterItem extends Item {

    public FilterItem() {
        super(new Properties().m_41487_(16));
    }

    public FilterItem(Properties props) {
        super(props);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.filter.desc")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.filter.use")
                .m_130940_(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.filter.amount")
                .m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.filter.max")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack filterStack = player.m_21120_(hand);
        // Armor index 3 is the head slot; any non-empty item there is accepted, not only a gas
        // mask.
        ItemStack helmet = player.m_150109_().m_36052_(3);

        if (!helmet.m_41619_()) {
            CompoundTag tag = helmet.m_41784_();
            // A missing key reads as 0, so a fresh helmet goes to 20; a helmet at 90 gets 90 + 20
            // = 110, which is capped to 100.
            int current = tag.m_128451_("filters");
            int newVal = Math.min(100, current + 20);
            tag.m_128405_("filters", newVal);
            tag.m_128405_("filters_auth", newVal);
            // Stores the current game time under filter_last_decrement, and each refill resets
            // that timestamp.
            tag.m_128356_("filter_last_decrement", world.m_46467_());
            helmet.m_41751_(tag);

            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    AllaVexModSounds.KRISKA.get(), SoundSource.PLAYERS, 1, 1);

            // This block runs on both sides with no side check; creative players keep the filter.
            if (!player.m_150110_().f_35937_) {
                filterStack.m_41774_(1);
            }
            return InteractionResultHolder.m_19092_(filterStack, world.m_5776_());
        }

        // With an empty head slot nothing changes and the default item use applies.
        return super.m_7203_(world, player, hand);
    }
}
