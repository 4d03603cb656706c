// Stand-in for Forge's IEventBus (stubs/, not the real class).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    boolean post(Event event);
}
