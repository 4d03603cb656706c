/*
 * Checks what loading registers: the tab, items, sounds and armor layer. It also checks the packet
 * that copies the stored dose to the client, and that the dose survives a restart and stays within
 * 0 to 1000.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

import allavex.client.model.Modelarmor;
import allavex.client.screens.RadiationHUDOverlay;
import allavex.init.AllaVexModItems;

class LoadingTest extends ModTest {

    @Test
    void loadingRegistersItemsSoundsTabAndArmorLayer() {
        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("xray_radiation", "radiation"));
        assertEquals("XRay Radiation", tab.getDisplayName().getString());
        // The tab lists all 7 items in this order with the activator as its icon, and the sounds
        // come in registration order.
        assertEquals(List.of("geiger_counter", "gasmask_helmet", "filter", "radiation_activator", "injector", "empty_injector", "green_flask"),
                tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).path()).toList());
        assertEquals(AllaVexModItems.RADIATION_ACTIVATOR.get(), tab.getIconItem().m_41720_());
        assertEquals(7, ForgeRegistries.ITEMS.getValues().size());
        assertEquals(List.of("syringe", "kriska", "dixanie", "geigespok", "geigeragro"),
                ForgeRegistries.SOUND_EVENTS.getValues().stream().map(s -> s.m_11660_().path()).toList());
        assertTrue(Game.layers.layers.containsKey(Modelarmor.LAYER_LOCATION));
    }

    @Test
    void syncPacketCarriesTheStoredDoseToTheClientEachSecond() {
        dose().addRadiation(123);
        // The first tick sends 123. The dose added after it shows only after 20 more ticks, so
        // syncs come every 20 ticks.
        game.tick(1);
        assertEquals(123, RadiationHUDOverlay.clientStoredRadiation);
        dose().addRadiation(100);
        game.tick(19);
        assertEquals(123, RadiationHUDOverlay.clientStoredRadiation);
        game.tick(1);
        assertEquals(223, RadiationHUDOverlay.clientStoredRadiation);
    }

    @Test
    void doseIsKeptWhenTheWorldIsQuitAndReopenedAndCappedOnlyWhenAdded() {
        game.command("/radon");
        at(100);
        // With radiation on, each tick at y 100 adds 14 net, so 10 ticks make 140.
        game.tick(10);
        game.restart();
        // The restart makes a new player, so the field is fetched again.
        player = game.player;
        assertEquals(140, dose().getRadiation());
        assertEquals(100, player.m_20186_());
        dose().addRadiation(1500);
        // Adding 1500 to 140 is capped at 1000, and removing 1200 stops at 0.
        assertEquals(1000, dose().getRadiation());
        dose().removeRadiation(1200);
        assertEquals(0, dose().getRadiation());
    }
}
