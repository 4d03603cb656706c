// Stand-in for Forge's NetworkDirection (stubs/, not the real class).
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
