/*
 * Checks nuclear winter. /nuclear turns radiation on, holds day time at 18000 with thunder, and
 * adds periodic effects, snowfall and faster build-up. /nuclearoff restores time and weather but
 * leaves radiation on.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;

class NuclearTest extends ModTest {

    @AfterEach
    void endWinter() {
        // XRayNuclearWinter.active is static, so a winter left on would carry into the next test.
        if (XRayNuclearWinter.active) game.command("/nuclearoff");
    }

    boolean rule(GameRules.Key<GameRules.BooleanValue> key) {
        return game.level.m_46469_().m_46170_(key).get();
    }

    @Test
    void nuclearHoldsMidnightAndThunderUntilNuclearOff() {
        assertEquals(1, game.command("/nuclear"));
        assertTrue(radiationOn());
        // The two game rules read here are off during the winter and back on after /nuclearoff.
        assertFalse(rule(GameRules.f_46140_) || rule(GameRules.f_46150_));
        game.tick(50);
        // Day time stays at 18000 while the winter lasts, and after /nuclearoff ten ticks move it
        // to 18010.
        assertEquals(18000, game.level.getDayTime());
        assertTrue(game.level.m_46470_() && game.level.isRaining());
        assertEquals(0, game.command("/nuclear"));
        assertEquals(1, game.command("/nuclearoff"));
        assertTrue(rule(GameRules.f_46140_) && rule(GameRules.f_46150_));
        assertFalse(game.level.m_46470_() || game.level.isRaining());
        assertTrue(radiationOn());
        game.tick(10);
        assertEquals(18010, game.level.getDayTime());
        assertEquals(0, game.command("/nuclearoff"));
        // Each successful command logs two lines, and each repeat is refused with one line.
        assertEquals(List.of("chat Nuclear winter has begun!", "chat Nuclear winter started", "chat Nuclear winter is already on",
                "chat Nuclear winter is over", "chat Nuclear winter ended", "chat Nuclear winter is not on"), Game.log());
    }

    @Test
    void darknessAndWeaknessComeEvery100TicksButNotInCreative() {
        game.command("/nuclear");
        at(40);
        Map<?, ?> effects = player.getActiveEffectsMap();
        // Ticks one at a time, at most 100 ticks, until the first effects appear; the first effect
        // lasts 120 ticks.
        for (int i = 0; i < 100 && effects.isEmpty(); i++) game.tick(1);
        assertEquals(120, player.getActiveEffectsMap().get(MobEffects.f_216964_).duration());
        assertTrue(effects.containsKey(MobEffects.f_19613_));
        // The live effects map is cleared. None return in 99 ticks and both return on the 100th,
        // so the period is 100 ticks.
        effects.clear();
        game.tick(99);
        assertTrue(effects.isEmpty());
        game.tick(1);
        assertEquals(2, effects.size());
        effects.clear();
        player.setGameMode("creative");
        // In creative, a full 100-tick period passes with no effects.
        game.tick(100);
        assertTrue(effects.isEmpty());
    }

    @Test
    void snowCoversTheGroundUpToThreeLayersButNotIceOrWater() {
        Block[] cold = { Blocks.f_50126_, Blocks.f_50354_, Blocks.WATER };
        // Columns with x below 0 get one of three blocks chosen by z, cycling from z=-24 to index
        // 0, z=-23 to 1 and z=-22 to 2. Columns with x from 12 get two snow layers above ground,
        // and x 0 to 11 stay bare.
        for (int x = -24; x < 24; x++) {
            for (int z = -24; z < 24; z++) {
                if (x < 0) game.level.m_7731_(new BlockPos(x, Level.GROUND, z), cold[(z + 24) % 3].m_49966_(), 2);
                else if (x >= 12) game.level.m_7731_(new BlockPos(x, Level.GROUND + 1, z), Blocks.f_50125_.m_49966_().m_61124_(SnowLayerBlock.f_56581_, 2), 2);
            }
        }
        game.command("/nuclear");
        game.tick(400);
        boolean newSnow = false, grown = false;
        for (Map.Entry<BlockPos, BlockState> e : game.level.blocks.entrySet()) {
            if (!e.getValue().m_60713_(Blocks.f_50125_)) continue;
            int layers = e.getValue().m_61143_(SnowLayerBlock.f_56581_);
            // Snow may lie only at x 0 or more and never above 3 layers. Some must be new in the
            // bare columns, and some must reach 3 layers.
            assertTrue(e.getKey().x() >= 0 && layers <= 3, e.toString());
            newSnow |= e.getKey().x() < 12;
            grown |= layers == 3;
        }
        assertTrue(newSnow && grown);
    }

    @Test
    void buildUpIsOneAndAHalfTimes() {
        game.command("/nuclear");
        at(100);
        game.tick(1);
        // A quarter of 60 is 15, and times 1.5 gives 22.5. The result of 21 matches 22 less the 1
        // of decay per tick.
        assertEquals(21, dose().getRadiation());
    }
}
