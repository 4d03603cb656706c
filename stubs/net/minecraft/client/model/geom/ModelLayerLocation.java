// Stand-in for Minecraft's ModelLayerLocation (stubs/, not the real class).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
