// Stand-in for Minecraft's GameRenderer (stubs/, not the real class): no shaders here.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() { return null; }
}
