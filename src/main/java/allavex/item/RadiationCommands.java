/*
 * Registers the radiation and nuclear-winter admin commands with Brigadier whenever Forge fires
 * its command-registration event, with every command gated by the same requires predicate. /radon
 * and /radoff write the per-level flag through RadiationSystem.setRadiationEnabled, and /radstatus
 * only reads it. /radtimer defers the enable through AllaVexMod.queueServerWork and guards it with
 * a token in RadiationSystem.PENDING_TIMERS. /nuclear and /nuclearoff switch XRayNuclearWinter,
 * and /nuclear also turns radiation on. Every reply is a translation key rather than literal text.
 */
package allavex.item;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import allavex.XRayNuclearWinter;
import allavex.AllaVexMod;

/**
 * Radiation Commands for OP 2
 *
 * /radon    — включить радиацию
 * /radoff   — выключить радиацию
 * /radstatus — показать состояние
 * /radtimer — включить радиацию через 10 дней Minecraft
 *
 * Требуют OP 2
 */

@Mod.EventBusSubscriber
public class RadiationCommands {

    // 10 дней Minecraft = 10 * 24 000 тиков
    private static final int TEN_DAYS_TICKS = 240000;

    /**
     * The class-level EventBusSubscriber plus this static handler makes Forge call it on each
     * command-registration event, so the six commands are rebuilt on every dispatcher Forge hands
     * out.
     */
    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // === /radon ===
        dispatcher.register(Commands.m_82127_("radon")
            .requires(src -> src.m_6761_(2)) // OP 2
            .executes(ctx -> {
                ServerLevel level = ctx.getSource().m_81372_();
                RadiationSystem.setRadiationEnabled(level, true);
                // State-changing replies pass true as the second argument, while /radstatus and
                // the refusals pass false.
                ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.rad.on"), true);
                // A return of 1 reports success to Brigadier, and the refusal branches below
                // return 0.
                return 1;
            })
        );

        // === /radoff ===
        dispatcher.register(Commands.m_82127_("radoff")
            .requires(src -> src.m_6761_(2))
            .executes(ctx -> {
                ServerLevel level = ctx.getSource().m_81372_();
                RadiationSystem.setRadiationEnabled(level, false);
                ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.rad.off"), true);
                return 1;
            })
        );

        // === /radstatus ===
        dispatcher.register(Commands.m_82127_("radstatus")
            .requires(src -> src.m_6761_(2))
            .executes(ctx -> {
                ServerLevel level = ctx.getSource().m_81372_();
                boolean enabled = RadiationSystem.isRadiationEnabled(level);
                String key = enabled ? "cmd.xray_radiation.rad.status_on" : "cmd.xray_radiation.rad.status_off";
                ctx.getSource().m_288197_(() -> Component.m_237115_(key), false);
                return 1;
            })
        );

        // === /radtimer ===
        dispatcher.register(Commands.m_82127_("radtimer")
            .requires(src -> src.m_6761_(2))
            .executes(ctx -> {
                ServerLevel level = ctx.getSource().m_81372_();
                // If the flag is already on, nothing is queued and 0 is returned, so no task
                // exists that could fire later.
                if (RadiationSystem.isRadiationEnabled(level)) {
                    ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.rad.timer_already_on"), false);
                    return 0;
                }
                // Ставим в очередь — включить через 10 дней Minecraft
                Object timer = new Object();
                // The fresh Object is an identity token, and put replaces any earlier token for
                // this level. For example, if /radtimer runs twice, the first queued task later
                // finds the second token, its remove fails, and only the second task enables
                // radiation.
                RadiationSystem.PENDING_TIMERS.put(level, timer);
                AllaVexMod.queueServerWork(TEN_DAYS_TICKS, () -> {
                    // remove(key, value) succeeds only while this exact token is still mapped.
                    // Either a newer /radtimer or setRadiationEnabled(level, false), which clears
                    // the entry, therefore turns this task into a no-op.
                    if (!RadiationSystem.PENDING_TIMERS.remove(level, timer)) return;
                    RadiationSystem.setRadiationEnabled(level, true);
                    // Уведомление всем игрокам на сервере через сам MinecraftServer
                    level.m_7654_().m_6846_().m_11314_().forEach(player ->
                        player.m_213846_(Component.m_237115_("cmd.xray_radiation.rad.timer_triggered"))
                    );
                });
                ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.rad.timer_set"), true);
                return 1;
            })
        );

        // === /nuclear ===
        dispatcher.register(Commands.m_82127_("nuclear")
            .requires(src -> src.m_6761_(2))
            .executes(ctx -> {
                if (XRayNuclearWinter.active) {
                    ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.nuclear.already_on"), false);
                    return 0;
                }
                XRayNuclearWinter.activate(ctx.getSource().m_81377_());
                // /nuclear enables the radiation flag as well, but /nuclearoff below leaves it
                // untouched, so radiation stays on until /radoff.
                RadiationSystem.setRadiationEnabled(ctx.getSource().m_81372_(), true);
                ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.nuclear.on"), true);
                return 1;
            })
        );

        // === /nuclearoff ===
        dispatcher.register(Commands.m_82127_("nuclearoff")
            .requires(src -> src.m_6761_(2))
            .executes(ctx -> {
                if (!XRayNuclearWinter.active) {
                    ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.nuclear.already_off"), false);
                    return 0;
                }
                XRayNuclearWinter.deactivate(ctx.getSource().m_81377_());
                ctx.getSource().m_288197_(() -> Component.m_237115_("cmd.xray_radiation.nuclear.off"), true);
                return 1;
            })
        );
    }

}
