/*
 * Sends one int radiation value from server to client. Encode writes it as four bytes, decode
 * reads them back, and handle stores the value in a static field that the HUD overlay reads.
 */
package allavex.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import allavex.client.screens.RadiationHUDOverlay;

public class RadiationSyncPacket {
    private final int radiation;

    public RadiationSyncPacket(int radiation) {
        this.radiation = radiation;
    }

    public static void encode(RadiationSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.radiation);
    }

    public static RadiationSyncPacket decode(FriendlyByteBuf buf) {
        return new RadiationSyncPacket(buf.readInt());
    }

    public static void handle(RadiationSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork runs this assignment on the main game thread instead of the network thread.
        ctx.get().enqueueWork(() -> RadiationHUDOverlay.clientStoredRadiation = msg.radiation);
        // Marks the packet handled so Forge does not treat it as unhandled.
        ctx.get().setPacketHandled(true);
    }
}
