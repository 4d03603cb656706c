/*
 * Checks the radiation commands and the activator item, which all read or write the level's saved
 * radiation flag, and checks that refused or unknown commands return 0.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;

import allavex.network.AllaVexModVariables;

class CommandsTest extends ModTest {

    @Test
    void radOnOffAndStatusShareTheLevelsFlag() {
        // Before /radon the flag is still false, so the first chat line reports it off.
        game.command("/radstatus");
        assertEquals(1, game.command("/radon"));
        assertTrue(radiationOn());
        game.command("/radstatus");
        assertEquals(1, game.command("/radoff"));
        assertFalse(radiationOn());
        assertEquals(List.of("chat Radiation is off", "chat Radiation enabled", "chat Radiation is on", "chat Radiation disabled"), Game.log());
    }

    @Test
    void commandsAreRefusedToANonOperatorAndWhenUnknown() {
        player.permissionLevel = 0;
        assertEquals(0, game.command("/radon"));
        assertFalse(radiationOn());
        player.permissionLevel = 4;
        assertEquals(0, game.command("/radio"));
        // One refusal comes from the permission check at level 0, the other from the unknown
        // /radio.
        assertEquals(2, Game.log().stream().filter(l -> l.startsWith("chat Unknown or incomplete command")).count());
    }

    @Test
    void radTimerTurnsRadiationOnAfterTenDaysAndIsRefusedWhenOn() {
        assertEquals(1, game.command("/radtimer"));
        assertLogged("chat Radiation will turn on in 10 days");
        // Ten days of 24000 ticks make 240000, so the flag is still off after 239999 ticks and
        // turns on at the next tick.
        game.tick(239999);
        assertFalse(radiationOn());
        game.tick(1);
        assertTrue(radiationOn());
        assertLogged("chat Radiation is now on!");
        assertEquals(0, game.command("/radtimer"));
        assertLogged("chat Radiation is already on");
    }

    @Test
    void theFlagIsSavedWithTheLevelOnceSynced() {
        game.command("/radon");
        game.restart();
        assertTrue(radiationOn());
        // The field is set without marking the data dirty, so the restart reloads the saved true.
        AllaVexModVariables.MapVariables.get(game.level).radiationEnabled = false;
        game.restart();
        assertTrue(radiationOn());
    }

    @Test
    void activatorTogglesRadiationInTheAirAndOnABlock() {
        // Use in the air switches the flag on, and use on a block switches it back off.
        hold("radiation_activator");
        game.use();
        assertTrue(radiationOn());
        assertLogged("chat §c§l⚠ Радиация: §4§lВКЛЮЧЕНА");
        game.useOn();
        assertFalse(radiationOn());
        assertLogged("chat §a§l✓ Радиация: §2§lВЫКЛЮЧЕНА");
    }
}
