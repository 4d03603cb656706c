// Stand-in for Minecraft's Inventory (stubs/, not the real class).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = slots(36);
    public final List<ItemStack> armor = slots(4);
    public final List<ItemStack> offhand = slots(1);
    public int selected;

    private static List<ItemStack> slots(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.EMPTY);
        return Arrays.asList(slots);
    }

    public ItemStack m_36052_(int slot) { return armor.get(slot); }

    public ItemStack get(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> f_35974_.get(selected);
            case OFFHAND -> offhand.get(0);
            default -> armor.get(slot.ordinal() - 2);
        };
    }

    public void set(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> f_35974_.set(selected, stack);
            case OFFHAND -> offhand.set(0, stack);
            default -> armor.set(slot.ordinal() - 2, stack);
        }
    }

    public void m_36057_(ItemStack stack) {
        for (List<ItemStack> list : List.of(f_35974_, armor, offhand))
            for (int i = 0; i < list.size(); i++)
                if (list.get(i) == stack) list.set(i, ItemStack.EMPTY);
    }

    /** Merges into a like stack with room, else takes the first free main slot; false when full. */
    public boolean m_36054_(ItemStack stack) {
        // This merges only when the whole stack fits into one like stack, and it never splits a
        // stack. Minecraft's add spreads a stack over several slots and leaves any remainder in
        // it.
        for (ItemStack slot : f_35974_) {
            if (!slot.m_41619_() && slot.isSameItemSameTags(stack) && slot.getCount() + stack.getCount() <= slot.m_41720_().maxStackSize) {
                slot.setCount(slot.getCount() + stack.getCount());
                stack.setCount(0);
                return true;
            }
        }
        for (int i = 0; i < f_35974_.size(); i++) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }

    /** The client's copy of the server's inventory, as the game's sync would make it. */
    public void copyFrom(Inventory other) {
        for (int i = 0; i < 36; i++) f_35974_.set(i, other.f_35974_.get(i).copy());
        for (int i = 0; i < 4; i++) armor.set(i, other.armor.get(i).copy());
        offhand.set(0, other.offhand.get(0).copy());
        selected = other.selected;
    }
}
