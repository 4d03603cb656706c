/*
 * Item whose use flips a client-side flag in GeigerState and tells the player whether counting is
 * now on or off; the stack size is one. The server side of the same click does nothing except
 * return the usage result.
 */
package allavex.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import allavex.client.GeigerState;

public class GeigerCounterItem extends Item {
    public GeigerCounterItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.geiger.desc").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.geiger.use").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.xray_radiation.geiger.hint").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        
        // Only the client touches GeigerState.active, a static shared by the whole client. The
        // toggle therefore belongs to the game instance rather than to an item stack, and two
        // counters share one state.
        if (level.f_46443_) {
            GeigerState.active = !GeigerState.active;
            
            String messageKey = GeigerState.active ? 
                "msg.xray_radiation.geiger.on" : 
                "msg.xray_radiation.geiger.off";
            
            player.m_213846_(Component.m_237115_(messageKey));
        }
        
        // Reports success on the client and consume on the server, and leaves the held stack
        // unchanged.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
