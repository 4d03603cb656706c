package allavex.item.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import allavex.RadiationCapability;
import allavex.network.AllaVexModVariables;

public class DebugRadiationProcedure {

    /**
     * Sends debug chat lines to a server player; every other entity, and client calls, return with
     * no output.
     */
    public static void execute(Entity entity) {
        if (entity == null) return;
        if (!(entity instanceof Player player)) return;

        // === ТОЛЬКО НА СЕРВЕРЕ ===
        if (entity.m_9236_().m_5776_()) return;

        // === ПРОВЕРКА СОСТОЯНИЯ РАДИАЦИИ ===
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            // === ТОЛЬКО ИГРОК, НЕ СУЩЕСТВО ===
            if (!(entity instanceof ServerPlayer)) return;
            
            // Проверяем глобальный флаг радиации
            boolean radiationEnabled = AllaVexModVariables.MapVariables.get(serverLevel).radiationEnabled;
            
            // Выводим состояние радиации
            player.m_5661_(Component.m_237113_("§e[DEBUG] Радиация глобально: " + (radiationEnabled ? "§aВКЛ" : "§cВЫКЛ")), false);
            
            // Проверяем текущий уровень радиации у игрока
            entity.getCapability(RadiationCapability.INSTANCE).ifPresent(radiation -> {
                // Shows the raw stored value with no rounding; a player without the capability
                // gets no dose line.
                int rad = radiation.getRadiation();
                player.m_5661_(Component.m_237113_("§e[DEBUG] Накоплено радиации: §f" + rad + " §7ед."), false);
            });
            
            // Проверяем Y уровень
            int y = player.m_20183_().m_123342_();
            // Same threshold as the tick handler: at y = 60 this prints 20.
            int yRad = Math.max(0, y - 40);
            player.m_5661_(Component.m_237113_("§e[DEBUG] Высота Y: §f" + y + " §7-> радиация вокруг: §f" + yRad), false);
            
            // Дополнительная информация
            player.m_5661_(Component.m_237113_("§e[DEBUG] Сторона: §aСЕРВЕР"), false);
        }
    }
}
