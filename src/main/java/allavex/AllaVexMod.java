/*
 * Bootstraps the mod: the constructor registers this instance for Forge events and hands the
 * sound, item and tab registries to the mod bus. A static queue holds delayed server work.
 * queueServerWork stamps each action with a due tick, and tick runs the action once the shared
 * counter reaches that tick.
 */
package allavex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import allavex.init.AllaVexModItems;
import allavex.init.AllaVexModSounds;
import allavex.init.AllaVexModTabs;

@Mod("xray_radiation")
public class AllaVexMod {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance checks require the peer's protocol string to equal "1" exactly.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("xray_radiation", "xray_radiation"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Server work waiting for its tick, counted in server ticks since the mod loaded.
     */
    private record Work(long dueTick, Runnable action) {}
    private static final List<Work> workQueue = new ArrayList<>();
    private static long serverTicks = 0;

    public AllaVexMod() {
        MinecraftForge.EVENT_BUS.register(this);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        AllaVexModSounds.REGISTRY.register(bus);
        AllaVexModItems.REGISTRY.register(bus);
        AllaVexModTabs.REGISTRY.register(bus);
    }

    /**
     * Queued at counter 100 with ticks 20, the action runs in the tick that raises the counter to
     * 120.
     */
    public static void queueServerWork(int ticks, Runnable action) {
        workQueue.add(new Work(serverTicks + ticks, action));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so the counter rises once per server tick.
        if (event.phase != TickEvent.Phase.END) return;
        serverTicks++;
        // Due work is removed before any of it runs, so an action may queue more work. That new
        // work waits at least until the next tick.
        List<Work> due = workQueue.stream().filter(work -> work.dueTick() <= serverTicks).toList();
        workQueue.removeAll(due);
        due.forEach(work -> work.action().run());
    }
}
