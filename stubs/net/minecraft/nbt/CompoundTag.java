// Stand-in for Minecraft's CompoundTag (stubs/, not the real class).
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    private final Map<String, Object> tags = new TreeMap<>();

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128356_(String key, long value) { tags.put(key, value); }

    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public void putDouble(String key, double value) { tags.put(key, value); }

    public void put(String key, CompoundTag value) { tags.put(key, value); }

    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }

    public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0; }

    /** The tag under the key, or a new empty one when there is none. */
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /**
     * Unlike the game's deep copy, nested tags are shared with the original, so changing one
     * changes both.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.tags.putAll(tags);
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag t && tags.equals(t.tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    @Override
    public String toString() { return tags.toString(); }
}
