// Stand-in for Minecraft's ServerLevel (stubs/, not the real class).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() { return server; }

    public List<ServerPlayer> m_6907_() { return players; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public void m_8615_(long time) { dayTime = time; }

    /**
     * The clear and weather times are ignored; the game stores them as the weather's durations.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }

    public void tick() {
        gameTime++;
        if (gameRules.m_46170_(GameRules.f_46140_).get()) dayTime++;
        List.copyOf(players).forEach(ServerPlayer::tick);
    }
}
