// Stand-in for Minecraft's SnowLayerBlock (stubs/, not the real class): 1 to 8 layers, no collision.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SnowLayerBlock extends Block {
    public static final IntegerProperty f_56581_ = new IntegerProperty("layers", 1, 8);

    public SnowLayerBlock() {
        super(false, false);
        defaultState = defaultState.m_61124_(f_56581_, 1);
    }
}
