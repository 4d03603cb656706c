/*
 * Attaches a radiation capability to players and runs the per-tick radiation rules for them on the
 * server. Every 20 ticks each player's stored value is sent to that client. Survival players
 * accumulate radiation by height above y 40 only while the level's flag is on, unless a gas mask
 * holds filters. Filters wear down on the helmet's own tag, and rising radiation thresholds add
 * stacking effects and damage. syncTimers carries each player's sync countdown from one tick to
 * the next.
 */
package allavex.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

import allavex.RadiationCapability;
import allavex.RadiationProvider;
import allavex.XRayNuclearWinter;
import allavex.AllaVexMod;
import allavex.network.RadiationSyncPacket;
import allavex.network.AllaVexModVariables;

/**
 * Основной обработчик радиационной логики.
 *
 * Ядерная зима:
 *   - Активируется только вручную через /nuclear (см. XRayNuclearWinter)
 */
@Mod.EventBusSubscriber(modid = "xray_radiation")
public class RadiationEvents {

	/**
	 * This is the number of filtered ticks in the radiation zone after which one filter is used
	 * up, counted in the helmet's filter_tick tag.
	 */
	private static final int INTERVAL_TICKS = 120;
	/**
	 * Holds each player's ticks until the next sync, keyed by UUID. A missing entry counts as 0,
	 * so a new player syncs on the first tick.
	 */
	private static final Map<UUID, Integer> syncTimers = new HashMap<>();
	

	
    @SubscribeEvent
    public static void attachCaps(AttachCapabilitiesEvent<Entity> event) {
        // Only Player entities get the capability, so the getCapability calls below find it only
        // on players.
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation("xray_radiation", "radiation"), new RadiationProvider());
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both phases, and this check keeps the logic to one run per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;
        if (!(player.m_9236_() instanceof ServerLevel serverLevel)) return;

        // === СИНХРОНИЗАЦИЯ РАДИАЦИИ С КЛИЕНТОМ (каждые 1 сек) ===
        UUID uid = player.m_20148_();
        // Example: with no entry the value becomes -1 and the packet is sent, and the timer resets
        // to 20. It then reads 19 down to 0 on the following ticks, so the next packet is sent 20
        // ticks later.
        int syncTimer = syncTimers.getOrDefault(uid, 0) - 1;
        syncTimers.put(uid, syncTimer);
        // The sync runs before the creative and flag checks, so the client's value stays current
        // even while radiation is off or the player is exempt.
        if (syncTimer <= 0) {
            syncTimers.put(uid, 20);
            player.getCapability(RadiationCapability.INSTANCE).ifPresent(cap -> {
                if (player instanceof ServerPlayer sp) {
                    AllaVexMod.PACKET_HANDLER.sendTo(new RadiationSyncPacket(cap.getRadiation()), sp.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }

        // Creative и spectator — пропускают всё
        if (player.m_7500_() || player.m_5833_()) return;

        // === ПРОВЕРКА ГЛОБАЛЬНОГО ФЛАГА РАДИАЦИИ ===
        // Если /radoff — ничего не происходит ни для кого
        boolean radiationEnabled = AllaVexModVariables.MapVariables.get(serverLevel).radiationEnabled;
        // With the flag off, radiation neither grows nor decays, filters don't wear and no effects
        // apply, so the stored value stays frozen.
        if (!radiationEnabled) return;

        player.getCapability(RadiationCapability.INSTANCE).ifPresent(radiation -> {
            ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
            // A filter only counts inside a gas mask whose tag holds filters > 0, and any other
            // helmet gives no protection.
            boolean hasGasmask = !helmet.m_41619_() && helmet.m_41720_() instanceof GasmaskItem;
            boolean hasFilter = false;
            if (hasGasmask && helmet.m_41782_()) {
                hasFilter = helmet.m_41783_().m_128451_("filters") > 0;
            }

            // === Y-УРОВЕНЬ ===
            int y = player.m_20183_().m_123342_();
            // Example: at y = 60, yRad is 20, and at y = 40 or below it is 0.
            int yRad = Math.max(0, y - 40);  // безопасная зона: y <= 40

            // === НАКОПЛЕНИЕ РАДИАЦИИ (только без фильтра) ===
            if (!hasFilter) {
                // The integer division happens before the multiplier. With a multiplier of 1.0, y
                // = 60 adds 5 each tick, while y = 43 adds 0 because 3 / 4 is 0.
                radiation.addRadiation((int)(yRad / 4 * XRayNuclearWinter.getRadiationMultiplier()));
            }
            // === ВЫВЕДЕНИЕ РАДИАЦИИ ===
            // Без фильтра x1, с фильтром x2.
            radiation.removeRadiation(hasFilter ? 2 : 1);

            // === РАСХОД ФИЛЬТРА: 1 раз в 6 сек в радиационной зоне ===
            if (hasGasmask && hasFilter && yRad > 0) {
                CompoundTag tag = helmet.m_41784_();
                int tickCounter = tag.m_128451_("filter_tick") + 1;
                // Once the counter reaches 120, it resets and one filter is removed. When the last
                // filter goes, hasFilter is false on the next tick and accumulation resumes.
                if (tickCounter >= INTERVAL_TICKS) {
                    tickCounter = 0;
                    int f = tag.m_128451_("filters");
                    if (f > 0) {
                        tag.m_128405_("filters", f - 1);
                    }
                }
                // The counter is written back on every tick so that it builds up across ticks on
                // the item itself.
                tag.m_128405_("filter_tick", tickCounter);
                helmet.m_41751_(tag);
            } else if (hasGasmask && !hasFilter) {
                // Нет фильтра — сбрасываем счётчик
                CompoundTag tag = helmet.m_41784_();
                // With a filter but yRad = 0, neither branch runs and the counter keeps its
                // partial count.
                tag.m_128405_("filter_tick", 0);
                helmet.m_41751_(tag);
            }

            // Эффекты последствий радиации
            int r = radiation.getRadiation();
            // The thresholds stack: at r = 700 all three effects are applied. Each one is
            // reapplied every tick with a short duration, so it lapses soon after r drops.
            if (r > 200) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0, false, true));
            }
            if (r > 400) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, true, true));
            }
            if (r > 600) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 40, 1, false, true));
            }
            if (r > 800) {
                // Above 800, 1 damage is dealt on every tick. From 1000 up, the next check also
                // deals 1000.
                player.m_6469_(player.m_269291_().m_269425_(), 1.0f);
            }
            if (r >= 1000) {
                player.m_6469_(player.m_269291_().m_269425_(), 1000.0f);
            }
        });
    }
}
