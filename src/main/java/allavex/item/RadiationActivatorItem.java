/*
 * Item that switches radiation on or off for the server level, whether the player clicks a block
 * or the air, then reports the new state in chat. Both entry points route to one helper and act
 * only on the server side.
 */
package allavex.item;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class RadiationActivatorItem extends Item {
    public RadiationActivatorItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        Player player = context.m_43723_();

        // The context's player may be null; in that case nothing toggles.
        if (player != null && !world.m_5776_() && world instanceof ServerLevel serverLevel) {
            toggleAndNotify(player, serverLevel);
        }

        return InteractionResult.m_19078_(world.m_5776_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_() && player != null && world instanceof ServerLevel serverLevel) {
            toggleAndNotify(player, serverLevel);
        }

        return InteractionResultHolder.m_19092_(player.m_21120_(hand), world.m_5776_());
    }

    private void toggleAndNotify(Player player, ServerLevel level) {
        RadiationSystem.toggleRadiation(level);
        // The state is read back after toggling rather than inferred, so the message reflects
        // whatever RadiationSystem ended up storing.
        boolean state = RadiationSystem.isRadiationEnabled(level);

        if (state) {
            // These messages are fixed literal text with colour codes, not translation keys, so
            // they do not follow the client language.
            player.m_213846_(Component.m_237113_("§c§l⚠ Радиация: §4§lВКЛЮЧЕНА"));
        } else {
            player.m_213846_(Component.m_237113_("§a§l✓ Радиация: §2§lВЫКЛЮЧЕНА"));
        }
    }
}
