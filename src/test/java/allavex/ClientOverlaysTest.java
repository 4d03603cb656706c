/*
 * Checks what the client draws and plays while a gas mask is worn: the goggles image, the filter
 * bar with its low warning, and the breathing sound.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class ClientOverlaysTest extends ModTest {

    @Test
    void maskDrawsGogglesAndTheFilterBarWithALowWarning() throws InterruptedException {
        wearMask(20);
        List<String> drawn = game.frame().drawn;
        assertEquals("blit 0,0 427x240 xray_radiation:textures/screens/goggles.png", drawn.get(0));
        assertTrue(drawn.contains("fill 277,22 303,36 #FFFF3333"), drawn::toString);
        assertTrue(drawn.contains("text 333,24 #FFFFFFFF 20%"), drawn::toString);
        // The low warning is not expected in every frame, so frames are redrawn every 50 ms for up
        // to 1.1 s of real time until one shows it.
        boolean warned = false;
        for (long end = System.currentTimeMillis() + 1100; !warned && System.currentTimeMillis() < end; Thread.sleep(50))
            warned = game.frame().drawn.contains("text 180,60 #FFFF3333 Filter low!");
        assertTrue(warned);
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        assertEquals(List.of(), game.frame().drawn);
    }

    @Test
    void breathingStartsWithTheMaskRepeatsEvery420TicksAndStopsWhenTakenOff() {
        wearMask(0);
        game.tick(1);
        assertEquals(1, count("play xray_radiation:dixanie"));
        // The first breath plays on the first tick, and the second comes 420 ticks later.
        game.tick(420);
        assertEquals(2, count("play xray_radiation:dixanie"));
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        game.tick(1);
        assertLogged("stop xray_radiation:dixanie");
    }
}
