/*
 * Gives every test a newly started game and its player. Helpers read the dose and the radiation
 * flag, place the player, put items in hand or on the head, and search the shared log.
 */
package allavex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;

import host.Game;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import allavex.network.AllaVexModVariables;

/**
 * Each test plays in a new world of the stand-in's loader, which loads the mod once per JVM.
 */
abstract class ModTest {
    Game game;
    ServerPlayer player;

    @BeforeEach
    void startGame() throws Exception {
        game = Game.start();
        player = game.player;
        // The log is cleared so that tests count only the lines their own steps produce.
        Game.log().clear();
    }

    RadiationCapability dose() {
        return player.getCapability(RadiationCapability.INSTANCE).resolve().orElseThrow();
    }

    boolean radiationOn() {
        return AllaVexModVariables.MapVariables.get(game.level).radiationEnabled;
    }

    void at(int y) {
        player.setPos(0.5, y, 0.5);
    }

    ItemStack hold(String item) {
        ItemStack stack = Game.stack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    ItemStack held() {
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /**
     * Tests read the returned tag after ticking to follow the mask's filters and filter_tick.
     */
    CompoundTag wearMask(int filters) {
        ItemStack mask = Game.stack("gasmask_helmet");
        mask.m_41784_().m_128405_("filters", filters);
        player.setItemSlot(EquipmentSlot.HEAD, mask);
        return mask.m_41783_();
    }

    /**
     * Counts whole-line matches only.
     */
    long count(String line) {
        return Game.log().stream().filter(line::equals).count();
    }

    void assertLogged(String line) {
        assertTrue(Game.log().contains(line), () -> line + " not in " + Game.log());
    }
}
