// Stand-in for Minecraft's Blocks (stubs/, not the real class).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(false, false);
    public static final Block GRASS_BLOCK = new Block(true, false);
    public static final Block WATER = new Block(false, true);
    public static final Block f_50125_ = new SnowLayerBlock();
    public static final Block f_50126_ = new Block(true, false);
    public static final Block f_50354_ = new Block(true, false);
}
