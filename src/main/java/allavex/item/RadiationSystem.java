package allavex.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;

import allavex.network.AllaVexModVariables;

public class RadiationSystem {

    // The latest /radtimer of each level; a newer /radtimer or switching radiation off replaces it, and an older task does nothing
    static final Map<ServerLevel, Object> PENDING_TIMERS = new HashMap<>();

    /**
     * Проверяет глобальный флаг радиации мира.
     */
    public static boolean isRadiationEnabled(ServerLevel level) {
        // A null level reads as disabled, not as an error.
        if (level == null) return false;
        return AllaVexModVariables.MapVariables.get(level).radiationEnabled;
    }

    /**
     * Версия без уровня. Всегда возвращает true.
     */
    public static boolean isRadiationEnabled() {
        // Ignores all world state; callers get true even after /radoff.
        return true;
    }

    public static void setRadiationEnabled(ServerLevel level, boolean enabled) {
        if (level == null) return;
        AllaVexModVariables.MapVariables.get(level).radiationEnabled = enabled;
        if (!enabled) PENDING_TIMERS.remove(level);
        // Syncs the stored flag after the change, so clients see the new value at once.
        AllaVexModVariables.MapVariables.get(level).syncData(level);
        System.out.println("[XRAY_RADIATION] Radiation set to: " + enabled + " (saved)");
    }

    public static void toggleRadiation(ServerLevel level) {
        if (level == null) return;
        // Reads through the same null-safe getter, so a toggle always flips the stored value.
        boolean current = isRadiationEnabled(level);
        setRadiationEnabled(level, !current);
        System.out.println("[XRAY_RADIATION] Radiation toggled -> " + !current);
    }
}
