// Stand-in for Minecraft's Block (stubs/, not the real class).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final boolean blocksMotion;
    public final boolean liquid;
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(boolean blocksMotion, boolean liquid) {
        this.blocksMotion = blocksMotion;
        this.liquid = liquid;
    }

    public BlockState m_49966_() { return defaultState; }
}
