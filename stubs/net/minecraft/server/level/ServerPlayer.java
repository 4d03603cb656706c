// Stand-in for Minecraft's ServerPlayer (stubs/, not the real class).
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(new Connection());
    /** 4 for an operator, 0 for anyone else. */
    public int permissionLevel = 4;

    public ServerPlayer(ServerLevel level) { super(level); }
}
