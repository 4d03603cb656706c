/*
 * Item that turns an empty injector from the player's inventory into a fully charged injector and
 * spends one flask. The refill happens only on the server, which messages the player whether or
 * not an injector was found.
 */
package allavex.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import allavex.init.AllaVexModItems;
import allavex.init.AllaVexModSounds;

public class GreenFlaskItem extends Item {
    public GreenFlaskItem() {
        super(new Properties().m_41487_(16));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack flask = player.m_21120_(hand);

        ItemStack emptyInjector = null;
        // Scans only the main inventory list and stops at the first empty injector, so injectors
        // held in the armor or offhand slots are not found.
        for (ItemStack inv : player.m_150109_().f_35974_) {
            if (inv.m_150930_(AllaVexModItems.EMPTY_INJECTOR.get())) {
                emptyInjector = inv;
                break;
            }
        }

        // The client returns early with no inventory change, leaving the server to make the swap
        // and send the messages.
        if (world.f_46443_) return InteractionResultHolder.m_19090_(flask);

        if (emptyInjector == null) {
            player.m_213846_(Component.m_237115_("msg.xray_radiation.flask.no_injector"));
            return InteractionResultHolder.m_19090_(flask);
        }

        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                AllaVexModSounds.KRISKA.get(), SoundSource.PLAYERS, 1, 1);

        // Потребляем пустой инжектор
        ItemStack fullInjector = new ItemStack(AllaVexModItems.INJECTOR.get());
        // Starts with all uses and zero damage, so the bar shows full.
        fullInjector.m_41784_().m_128405_("uses", InjectorItem.MAX_USES);
        fullInjector.m_41721_(0);

        // The found stack is removed before the new injector is added, so the freed slot is
        // available to take the injector.
        player.m_150109_().m_36057_(emptyInjector);
        player.m_150109_().m_36054_(fullInjector);
        // The flask shrinks by one even in creative mode.
        flask.m_41774_(1);

        player.m_213846_(Component.m_237115_("msg.xray_radiation.flask.refilled"));
        // Returns success both after a refill and when no injector was found.
        return InteractionResultHolder.m_19090_(flask);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.green_flask.desc")
                .m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.green_flask.use")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.green_flask.result")
                .m_130940_(ChatFormatting.DARK_GRAY));
    }
}
