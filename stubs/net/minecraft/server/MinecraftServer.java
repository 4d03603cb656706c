// Stand-in for Minecraft's MinecraftServer (stubs/, not the real class): one overworld.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();

    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); }

    public PlayerList m_6846_() { return playerList; }
}
