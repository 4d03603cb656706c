/*
 * Checks the Geiger counter. It toggles on its client and clicks calmly or fast depending on the
 * radiation around and the stored dose. It also draws its panel and falls silent when blocked or
 * on death.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Game;

import allavex.client.GeigerState;

class GeigerTest extends ModTest {
    static final String CALM = "play xray_radiation:geigespok", AGRO = "play xray_radiation:geigeragro";

    /** A new client starts with the counter off; then the player switches it on. */
    @BeforeEach
    void switchCounterOn() {
        // GeigerState.active is static, so it is reset before each test and then switched on by
        // using the held counter.
        GeigerState.active = false;
        game.tick(1);
        hold("geiger_counter");
        game.use();
    }

    @Test
    void counterTogglesOnItsClient() {
        assertTrue(GeigerState.active);
        game.use();
        assertFalse(GeigerState.active);
        assertEquals(List.of("chat Geiger counter on", "chat Geiger counter off"), Game.log());
    }

    @Test
    void calmClicksEvery200TicksAndOnePanelAFrame() {
        at(100);
        dose().addRadiation(300);
        // At y 100 the panel reads 60 around, and 400 ticks bring two calm clicks, one every 200
        // ticks.
        game.tick(400);
        assertEquals(2, count(CALM));
        assertEquals(0, count(AGRO));
        List<String> texts = game.frame().drawn.stream().filter(d -> d.startsWith("text")).toList();
        assertEquals(List.of("text 117,150 #FFFFFFFF §7Around: §e60", "text 117,162 #FFFFFFFF §7Stored: §e300",
                "text 299,150 #FFFFFFFF §b☢"), texts);
    }

    @Test
    void agroClicksAbove150AroundAndAtCriticalStoredEvenWhenBlocked() {
        // Y 191 gives 151 around, which is above 150, so the clicks turn fast. With a filtered
        // mask at y 100, a stored 650 still brings fast clicks.
        at(191);
        game.tick(80);
        assertEquals(2, count(AGRO));
        Game.log().clear();
        at(100);
        wearMask(20);
        dose().addRadiation(650);
        game.tick(80);
        assertEquals(2, count(AGRO));
        assertEquals(0, count(CALM));
    }

    @Test
    void silentWhenBlockedAndOffOnDeath() {
        at(40);
        game.tick(50);
        at(100);
        wearMask(20);
        game.tick(50);
        // Y 40 gives nothing around, and the filtered mask blocks y 100, so no Geiger sound plays.
        assertTrue(Game.log().stream().noneMatch(l -> l.startsWith("play xray_radiation:geige")), Game.log()::toString);
        wearMask(0);
        game.tick(1);
        assertEquals(1, count(CALM));
        // Damage of 20 ends the player, which switches the counter off and stops the calm sound.
        player.m_6469_(player.m_269291_().m_269425_(), 20);
        game.tick(1);
        assertFalse(GeigerState.active);
        assertLogged("stop xray_radiation:geigespok");
    }
}
