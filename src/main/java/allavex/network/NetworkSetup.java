/*
 * Registers the radiation sync message on the mod's packet channel during common setup, so that
 * server and client can encode and decode it once the game starts.
 */
package allavex.network;

import java.util.Optional;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;

import allavex.AllaVexMod;

@Mod.EventBusSubscriber(modid = "xray_radiation", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetworkSetup {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Discriminator 100 marks this message type on the channel. Both sides register the same
        // id, and the direction option limits the message to server-to-client.
        AllaVexMod.PACKET_HANDLER.registerMessage(
                100,
                RadiationSyncPacket.class,
                RadiationSyncPacket::encode,
                RadiationSyncPacket::decode,
                RadiationSyncPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }
}
