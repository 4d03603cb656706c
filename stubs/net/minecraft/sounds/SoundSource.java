// Stand-in for Minecraft's SoundSource (stubs/, not the real class).
package net.minecraft.sounds;

public enum SoundSource { MASTER, PLAYERS }
