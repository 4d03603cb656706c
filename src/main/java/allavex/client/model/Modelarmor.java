package allavex.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Armor model layer; the model itself is missing art, so its layer is a blank placeholder.
 */
public class Modelarmor {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("xray_radiation", "modelarmor"), "main");

    public static LayerDefinition createBodyLayer() {
        // The mesh has no parts, so this layer draws nothing; 64 by 32 is its texture size.
        return LayerDefinition.m_171565_(new MeshDefinition(), 64, 32);
    }
}
