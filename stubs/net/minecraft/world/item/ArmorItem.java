// Stand-in for Minecraft's ArmorItem (stubs/, not the real class): using it puts it on its slot.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        public final EquipmentSlot slot;

        Type(EquipmentSlot slot) { this.slot = slot; }
    }

    public final ArmorMaterial material;
    public final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41487_(1));
        this.material = material;
        this.type = type;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack worn = player.m_6844_(type.slot);
        // This equips with no check for a curse of binding or for an identical worn item, both of
        // which Minecraft checks before it swaps.
        player.setItemSlot(type.slot, player.m_21120_(hand).copy());
        return InteractionResultHolder.m_19092_(worn.copy(), level.f_46443_);
    }
}
