// Stand-in for Minecraft's Level (stubs/, not the real class): flat ground up to GROUND, air above.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level {
    public static final int GROUND = 63;
    public final boolean f_46443_;
    /** Every block set, by position; the rest is the flat world. */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ResourceLocation> sounds = new ArrayList<>();
    protected final GameRules gameRules = new GameRules();
    protected long gameTime, dayTime;
    protected boolean raining, thundering;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    /**
     * Always null here; Minecraft's server level returns its server.
     */
    public MinecraftServer m_7654_() { return null; }

    public GameRules m_46469_() { return gameRules; }

    public long m_46467_() { return gameTime; }

    public long getDayTime() { return dayTime; }

    public boolean isRaining() { return raining; }

    public boolean m_46470_() { return thundering; }

    public BlockState m_8055_(BlockPos pos) {
        BlockState set = blocks.get(pos);
        return set != null ? set : (pos.y() <= GROUND ? Blocks.GRASS_BLOCK : Blocks.AIR).m_49966_();
    }

    /**
     * Flags are ignored and true is always returned; Minecraft returns false when nothing changes.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** y above the column's highest block that blocks motion or holds a liquid. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = 319; y >= -64; y--) {
            BlockState state = m_8055_(new BlockPos(x, y, z));
            if (state.block().blocksMotion || state.m_278721_()) return y + 1;
        }
        return -64;
    }

    /**
     * Heard when the client plays it for its own player, or the server for everyone near (a player
     * given to the server is left out).
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (f_46443_ == (except == null)) return;
        sounds.add(sound.m_11660_());
        Game.log("sound " + sound.m_11660_());
    }
}
