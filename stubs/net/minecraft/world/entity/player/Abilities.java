// Stand-in for Minecraft's Abilities (stubs/, not the real class).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
