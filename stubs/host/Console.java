// The example (stubs/, not part of the mod): plays the mod in the stand-in, one line of standard
// input at a time, and prints what happens.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import allavex.RadiationCapability;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.core.registries.Registries;

public class Console {
    private static final String USAGE = "lines: /<command> | give|hold|wear <item> | use | useon | tooltip | tp <y> | tick <n> | frame | show | tab | restart";

    public static void main(String[] args) throws Exception {
        Game game = Game.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                run(game, line);
            } catch (RuntimeException e) {
                print(USAGE);
            }
            Game.log().forEach(Console::print);
            Game.log().clear();
        }
    }

    private static void print(String text) { System.out.println("  " + text.replaceAll("§.", "")); }

    private static void run(Game game, String line) {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (line.startsWith("/") ? "/" : words[0]) {
            case "/" -> game.command(line);
            case "give" -> game.player.m_150109_().m_36054_(item(arg));
            case "hold" -> game.player.setItemInHand(InteractionHand.MAIN_HAND, item(arg));
            case "wear" -> game.player.setItemSlot(EquipmentSlot.HEAD, item(arg));
            case "use" -> game.use();
            case "useon" -> game.useOn();
            case "tp" -> game.player.setPos(game.player.m_20185_(), Double.parseDouble(arg), game.player.m_20189_());
            case "tick" -> game.tick(Integer.parseInt(arg));
            case "frame" -> game.frame().drawn.forEach(Console::print);
            case "tooltip" -> {
                game.sync();
                ItemStack held = game.mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
                List<Component> tooltip = new ArrayList<>();
                held.m_41720_().m_7373_(held, game.mc.f_91073_, tooltip, TooltipFlag.NORMAL);
                tooltip.forEach(c -> print(c.getString()));
            }
            case "show" -> show(game);
            case "restart" -> game.restart();
            case "tab" -> Registries.f_279569_.getValues().forEach(tab -> {
                print("tab " + tab.getDisplayName().getString());
                tab.getDisplayItems().forEach(s -> print(s.toString()));
            });
            default -> print(USAGE);
        }
    }

    private static ItemStack item(String name) {
        ItemStack stack = Game.stack(name);
        if (stack.m_41619_()) throw new IllegalArgumentException(name);
        return stack;
    }

    private static void show(Game game) {
        var p = game.player;
        print("health " + p.getHealth() + ", radiation "
                + p.getCapability(RadiationCapability.INSTANCE).resolve().map(RadiationCapability::getRadiation).orElse(0)
                + ", y " + p.m_20183_().y());
        p.getActiveEffectsMap().values().forEach(e -> print("effect " + e.effect().name() + " " + e.amplifier() + " for " + e.duration()));
        print("head " + p.m_6844_(EquipmentSlot.HEAD) + ", hand " + p.m_21120_(InteractionHand.MAIN_HAND));
        print("day time " + game.level.getDayTime() + ", rain " + game.level.isRaining() + ", thunder " + game.level.m_46470_());
        Map<Integer, Integer> snow = new TreeMap<>();
        game.level.blocks.values().stream().filter(s -> s.m_60713_(Blocks.f_50125_))
                .forEach(s -> snow.merge(s.m_61143_(SnowLayerBlock.f_56581_), 1, Integer::sum));
        print("snow blocks by layers " + snow);
    }
}
