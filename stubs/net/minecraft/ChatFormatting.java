// Stand-in for Minecraft's ChatFormatting (stubs/, not the real class).
package net.minecraft;

public enum ChatFormatting { DARK_GREEN, DARK_GRAY, GRAY, GREEN, AQUA, YELLOW }
