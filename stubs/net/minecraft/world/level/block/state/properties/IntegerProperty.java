// Stand-in for Minecraft's IntegerProperty (stubs/, not the real class).
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name, int min, int max) {}
