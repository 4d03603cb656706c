/*
 * Checks the filter, injector and green flask as the player uses them, reading the counts and NBT
 * tags they leave behind. It also checks that the tooltips of four items are translated.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import allavex.init.AllaVexModItems;

class ItemsTest extends ModTest {

    @Test
    void filterAddsTwentyUpToAHundredToAnyHeadItemAndIsKeptInCreative() {
        // Any head item takes filters; here an injector is worn on the head.
        player.setItemSlot(EquipmentSlot.HEAD, Game.stack("injector"));
        hold("filter").setCount(3);
        game.use();
        CompoundTag head = player.m_6844_(EquipmentSlot.HEAD).m_41783_();
        assertEquals(20, head.m_128451_("filters"));
        assertEquals(2, held().getCount());
        assertLogged("sound xray_radiation:kriska");
        // From 90, one filter would give 110, so the tag is capped at 100 while the stack still
        // drops from 2 to 1.
        head.m_128405_("filters", 90);
        game.use();
        assertEquals(100, head.m_128451_("filters"));
        player.setGameMode("creative");
        // In creative the stack keeps its count.
        game.use();
        assertEquals(1, held().getCount());
    }

    @Test
    void filterDoesNothingOnABareHead() {
        hold("filter");
        game.use();
        assertEquals(1, held().getCount());
        // With nothing on the head, neither the stack nor the log changes.
        assertTrue(Game.log().isEmpty());
    }

    @Test
    void injectorHasThreeUsesThenTurnsIntoAnEmptyInjector() {
        dose().addRadiation(500);
        hold("injector");
        game.use();
        // One use clears a dose of 500 entirely, leaves 2 uses and raises Damage to 1.
        assertEquals(0, dose().getRadiation());
        assertEquals(2, held().m_41783_().m_128451_("uses"));
        assertEquals(1, held().m_41783_().m_128451_("Damage"));
        assertEquals(List.of("sound xray_radiation:syringe", "chat Radiation removed. Uses left: 2"), Game.log());
        game.use();
        game.use();
        // The third use leaves no uses, and the stack becomes an empty injector.
        assertTrue(held().m_150930_(AllaVexModItems.EMPTY_INJECTOR.get()));
    }

    @Test
    void greenFlaskRefillsAnEmptyInjectorOrSaysThereIsNone() {
        hold("green_flask").setCount(2);
        game.use();
        // The first use finds no empty injector and keeps both flasks, as the count of 1 after the
        // second use shows.
        assertEquals(List.of("chat No empty injector in inventory"), Game.log());
        player.m_150109_().m_36054_(Game.stack("empty_injector"));
        game.use();
        assertEquals(1, held().getCount());
        assertLogged("chat Injector refilled");
        List<ItemStack> items = player.m_150109_().f_35974_;
        // Refilling replaces the empty injector with a full injector of 3 uses.
        assertFalse(items.stream().anyMatch(s -> s.m_150930_(AllaVexModItems.EMPTY_INJECTOR.get())));
        ItemStack injector = items.stream().filter(s -> s.m_150930_(AllaVexModItems.INJECTOR.get())).findFirst().orElseThrow();
        assertEquals(3, injector.m_41783_().m_128451_("uses"));
    }

    @Test
    void tooltipsReadAsEnglish() {
        List<String> lines = new ArrayList<>();
        for (String item : List.of("geiger_counter", "filter", "injector", "green_flask")) {
            ItemStack stack = Game.stack(item);
            List<Component> tooltip = new ArrayList<>();
            stack.m_41720_().m_7373_(stack, game.mc.f_91073_, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(c -> lines.add(c.getString()));
        }
        // The four tooltips give 14 lines in all. A line still starting with tooltip. would be an
        // untranslated key.
        assertEquals(14, lines.size());
        assertTrue(lines.contains("Charges: 3/3"));
        assertFalse(lines.stream().anyMatch(l -> l.startsWith("tooltip.")), lines::toString);
    }
}
