// Stand-in for Minecraft's BlockState (stubs/, not the real class).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record BlockState(Block block, Map<IntegerProperty, Integer> values) {
    public boolean m_60795_() { return block == Blocks.AIR; }

    public boolean m_278721_() { return block.liquid; }

    public boolean m_60713_(Block other) { return block == other; }

    /**
     * A property the state lacks throws NullPointerException here, unlike Minecraft, which throws
     * IllegalArgumentException.
     */
    public int m_61143_(IntegerProperty property) { return values.get(property); }

    public BlockState m_61124_(IntegerProperty property, int value) {
        Map<IntegerProperty, Integer> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
