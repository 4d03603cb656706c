/*
 * Runs a server-wide winter event that activate turns on and deactivate turns off, with the static
 * active flag as their only shared switch. While it is on, the end of each server tick pins every
 * level to midnight and storm weather. Every 100 ticks, players who are neither creative nor
 * spectators get two effects, and every 40 ticks snow is dropped near each player. activate turns
 * off the daylight and weather cycle rules and broadcasts a message; deactivate turns them back
 * on, clears the weather and broadcasts an end message. getRadiationMultiplier turns the flag into
 * a factor of 1.5 or 1.0.
 */
package allavex;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "xray_radiation")
public class XRayNuclearWinter {

    public static boolean active = false;

    private static final long MIDNIGHT        = 18000L;
    private static final int  EFFECT_INTERVAL = 100;  // 5 сек
    private static final int  SNOW_INTERVAL   = 40;   // 2 сек
    private static final int  SNOW_RADIUS     = 24;

    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase runs, so the work happens once per tick, not twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (!active) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        // Counts only while active and is never reset, so the first effect or snow pass after
        // activation may come sooner than a full interval.
        tickCounter++;

        for (ServerLevel level : server.m_129785_()) {
            // Time is set again every tick, not only in activate, so the levels stay held at
            // midnight.
            level.m_8615_(MIDNIGHT);
            if (!level.m_46470_()) {
                // Storm weather is reapplied only when the level reports it has stopped, so a
                // running storm is not reset each tick.
                level.m_8606_(0, 999999, true, true);
            }
        }

        // Статусэффекты
        if (tickCounter % EFFECT_INTERVAL == 0) {
            for (ServerLevel level : server.m_129785_()) {
                for (Player player : level.m_6907_()) {
                    if (player.m_7500_() || player.m_5833_()) continue;
                    // Each effect lasts 120 ticks, 20 more than the 100-tick refresh interval, so
                    // it never runs out between refreshes.
                    player.m_7292_(new MobEffectInstance(
                            MobEffects.f_216964_, 120, 0, false, false));
                    player.m_7292_(new MobEffectInstance(
                            MobEffects.f_19613_, 120, 0, false, true));
                }
            }
        }

        // Снег вокруг игроков
        if (tickCounter % SNOW_INTERVAL == 0) {
            for (ServerLevel level : server.m_129785_()) {
                for (Player player : level.m_6907_()) {
                    spreadSnow(level, player.m_20183_());
                }
            }
        }
    }

    private static void spreadSnow(ServerLevel level, BlockPos center) {
        // A new generator is made on every call; the 8 samples below draw from it.
        java.util.Random rand = new java.util.Random();
        // Проверяем несколько случайных точек за раз
        for (int i = 0; i < 8; i++) {
            // nextInt(48) minus 24 gives offsets from -24 to 23, a square of 48 by 48 columns
            // centered on the player.
            int dx = rand.nextInt(SNOW_RADIUS * 2) - SNOW_RADIUS;
            int dz = rand.nextInt(SNOW_RADIUS * 2) - SNOW_RADIUS;
            int x = center.m_123341_() + dx;
            int z = center.m_123343_() + dz;

            // The height is the first position above the top blocking block, so pos is the empty
            // spot and posBelow is the surface it would rest on.
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
            BlockPos pos      = new BlockPos(x, y, z);
            BlockPos posBelow = pos.m_7495_();

            BlockState below = level.m_8055_(posBelow);
            // Air, liquid and two specific block types below are skipped, so no snow is placed on
            // them.
            if (below.m_60795_()) continue;
            if (below.m_278721_()) continue;
            if (below.m_60713_(Blocks.f_50126_)) continue;
            if (below.m_60713_(Blocks.f_50354_)) continue;

            BlockState current = level.m_8055_(pos);
            if (current.m_60795_()) {
                // Flag 2 sends the change to clients.
                level.m_7731_(pos, Blocks.f_50125_.m_49966_(), 2);
            } else if (current.m_60713_(Blocks.f_50125_)) {
                int layers = current.m_61143_(net.minecraft.world.level.block.SnowLayerBlock.f_56581_);
                // Layers only grow up to 3: a 2 becomes 3 and a 3 is left unchanged.
                if (layers < 3) {
                    level.m_7731_(pos,
                            current.m_61124_(net.minecraft.world.level.block.SnowLayerBlock.f_56581_, layers + 1), 2);
                }
            }
        }
    }

    /**
     * Sets the flag first, so the server tick handler starts working on the next tick.
     */
    public static void activate(MinecraftServer server) {
        active = true;
        for (ServerLevel level : server.m_129785_()) {
            level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(false, server);
            level.m_46469_().m_46170_(GameRules.f_46150_).m_46246_(false, server);
            level.m_8606_(0, 999999, true, true);
            level.m_8615_(MIDNIGHT);
        }
        server.m_6846_().m_11314_().forEach(player ->
                player.m_213846_(Component.m_237115_("cmd.xray_radiation.nuclear.broadcast"))
        );
    }

    public static void deactivate(MinecraftServer server) {
        active = false;
        for (ServerLevel level : server.m_129785_()) {
            level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(true, server);
            level.m_46469_().m_46170_(GameRules.f_46150_).m_46246_(true, server);
            // Clear weather with zero rain time, undoing the storm that activate set.
            level.m_8606_(999999, 0, false, false);
        }
        server.m_6846_().m_11314_().forEach(player ->
                player.m_213846_(Component.m_237115_("cmd.xray_radiation.nuclear.end_broadcast"))
        );
    }

    public static float getRadiationMultiplier() {
        return active ? 1.5f : 1.0f;
    }
}
