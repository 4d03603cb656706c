// Stand-in for Minecraft's Options (stubs/, not the real class).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
