// Stand-in for Minecraft's MeshDefinition (stubs/, not the real class).
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
