// Stand-in for Minecraft's MutableComponent (stubs/, not the real class).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;

public class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    /**
     * Keeps only the last format given, where the game merges each into the style.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        style = format;
        return this;
    }

    public ChatFormatting getStyle() { return style; }

    @Override
    public String getString() { return literal != null ? literal : I18n.m_118938_(key, args); }

    @Override
    public String toString() { return getString(); }
}
