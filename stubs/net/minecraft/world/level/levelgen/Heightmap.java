// Stand-in for Minecraft's Heightmap (stubs/, not the real class).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING }
}
