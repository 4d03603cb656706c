// Stand-in for Minecraft's Connection (stubs/, not the real class): the one client's connection.
package net.minecraft.network;

public class Connection {
}
