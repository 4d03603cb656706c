/*
 * Checks how the stored dose builds up and decays with height, game mode and the gas mask. It also
 * checks which effects and damage each level brings, and the debug report.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

import allavex.item.procedures.DebugRadiationProcedure;

class RadiationTest extends ModTest {

    @BeforeEach
    void switchRadiationOn() {
        game.command("/radon");
    }

    /** Adds what takes the dose to the given value after one tick at y 40, where nothing builds up. */
    void reach(int value) {
        // At y 40 nothing builds up and 1 decays, so adding value+1 minus the dose lands on value.
        // From 0, reach(200) adds 201.
        at(40);
        dose().addRadiation(value + 1 - dose().getRadiation());
        game.tick(1);
        assertEquals(value, dose().getRadiation());
    }

    Set<String> effects() {
        return player.getActiveEffectsMap().keySet().stream().map(MobEffect::name).collect(Collectors.toSet());
    }

    @Test
    void buildsUpAQuarterOfTheHeightAbove40InSurvivalWhileOn() {
        at(100);
        game.tick(1);
        // At y 100, a quarter of the 60 blocks above 40 adds 15, less 1 of decay, making 14.
        assertEquals(14, dose().getRadiation());
        at(43);
        game.tick(1);
        // At y 43 a quarter of 3 rounds to 0, so only the decay acts and the dose goes from 14 to
        // 13.
        assertEquals(13, dose().getRadiation());
        at(100);
        player.setGameMode("creative");
        game.tick(5);
        player.setGameMode("spectator");
        game.tick(5);
        player.setGameMode("survival");
        game.command("/radoff");
        game.tick(5);
        // Creative, spectator and radiation off each leave the dose unchanged, with no decay
        // either.
        assertEquals(13, dose().getRadiation());
    }

    @Test
    void effectsAndDamageFollowTheStoredDose() {
        reach(200);
        assertEquals(Set.of(), effects());
        reach(201);
        // Weakness starts above 200 and nausea above 400. Hunger comes at amplifier 1 above 600,
        // and above 800 one health is lost per tick.
        assertEquals(Set.of("weakness"), effects());
        reach(400);
        assertEquals(Set.of("weakness"), effects());
        reach(401);
        assertEquals(Set.of("weakness", "nausea"), effects());
        reach(601);
        assertEquals(Set.of("weakness", "nausea", "hunger"), effects());
        assertEquals(1, player.getActiveEffectsMap().get(MobEffects.f_19612_).amplifier());
        reach(800);
        assertEquals(20, player.getHealth());
        reach(801);
        assertEquals(19, player.getHealth());
        // Adding caps the dose at 1000 before the decay, so only a saved dose above it, decaying
        // by 2 under a filtered mask, is still 1000 when the effects are applied.
        CompoundTag saved = new CompoundTag();
        saved.m_128405_("radiation", 1002);
        dose().deserializeNBT(saved);
        wearMask(20);
        game.tick(1);
        assertFalse(player.m_6084_());
    }

    @Test
    void filteredMaskStopsBuildUpDoublesDecayAndUsesAFilterEach120TicksAbove40() {
        CompoundTag mask = wearMask(20);
        dose().addRadiation(100);
        at(100);
        game.tick(1);
        // With filters, nothing builds up and the decay is 2, so the dose goes from 100 to 98 in
        // one tick.
        assertEquals(98, dose().getRadiation());
        game.tick(118);
        // After 119 ticks above 40 the filters are untouched. The 120th tick uses one and resets
        // filter_tick.
        assertEquals(20, mask.m_128451_("filters"));
        game.tick(1);
        assertEquals(19, mask.m_128451_("filters"));
        assertEquals(0, mask.m_128451_("filter_tick"));
        game.tick(10);
        at(40);
        game.tick(50);
        // Ten more ticks at y 100 bring filter_tick to 10, and 50 ticks at y 40 leave it there.
        assertEquals(10, mask.m_128451_("filter_tick"));
    }

    @Test
    void maskWithoutFiltersProtectsNothingAndResetsItsTimer() {
        CompoundTag mask = wearMask(0);
        mask.m_128405_("filter_tick", 50);
        at(100);
        game.tick(1);
        // With no filters the dose builds as on a bare head, to 14, and filter_tick drops from 50
        // to 0.
        assertEquals(14, dose().getRadiation());
        assertEquals(0, mask.m_128451_("filter_tick"));
    }

    @Test
    void debugProcedureReportsTheFlagDoseAndRadiationFromY40() {
        at(60);
        dose().addRadiation(7);
        Game.log().clear();
        DebugRadiationProcedure.execute(player);
        DebugRadiationProcedure.execute(game.mc.f_91074_);
        // At y 60 the radiation around is 60 minus 40, or 20. The server and client calls together
        // log four lines.
        assertEquals(List.of("chat §e[DEBUG] Радиация глобально: §aВКЛ", "chat §e[DEBUG] Накоплено радиации: §f7 §7ед.",
                "chat §e[DEBUG] Высота Y: §f60 §7-> радиация вокруг: §f20", "chat §e[DEBUG] Сторона: §aСЕРВЕР"), Game.log());
    }
}
