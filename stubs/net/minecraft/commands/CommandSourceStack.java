// Stand-in for Minecraft's CommandSourceStack (stubs/, not the real class).
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public ServerLevel m_81372_() { return (ServerLevel) entity.m_9236_(); }

    public MinecraftServer m_81377_() { return m_81372_().m_7654_(); }

    /** With one player on the server the reply goes to the source alone, broadcast or not. */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { entity.m_213846_(message.get()); }
}
