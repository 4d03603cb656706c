package allavex.item;

import net.minecraft.world.item.Item;

/**
 * Spent injector; the green flask turns it back into a full one.
 */
public class EmptyInjectorItem extends Item {
    public EmptyInjectorItem() {
        // Stack size one: each empty injector takes its own slot.
        super(new Properties().m_41487_(1));
    }
}
