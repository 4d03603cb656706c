// Stand-in for Minecraft's GameRules (stubs/, not the real class).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle");
    public static final Key<BooleanValue> f_46150_ = new Key<>("doWeatherCycle");
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> new BooleanValue()); }

    public record Key<T>(String id) {}

    public static class BooleanValue {
        private boolean value = true;

        public boolean get() { return value; }

        /**
         * The server is ignored; Minecraft's set also runs the rule's change callback with it.
         */
        public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
    }
}
