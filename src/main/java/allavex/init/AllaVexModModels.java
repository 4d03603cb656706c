/*
 * On the client only, during the mod-bus layer-definition event, registers the armor model's body
 * layer under its layer location so the game can bake it when needed.
 */
package allavex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import allavex.client.model.Modelarmor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AllaVexModModels {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(Modelarmor.LAYER_LOCATION, () -> Modelarmor.createBodyLayer());
    }
}
