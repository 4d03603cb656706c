// Stand-in for Minecraft's Font (stubs/, not the real class): 6 px a character, colour codes take none.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) { return text.replaceAll("§.", "").length() * 6; }
}
