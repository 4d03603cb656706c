// Stand-in for Minecraft's DimensionDataStorage (stubs/, not the real class): the saved tags stand
// for the files on disk.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
    }

    /** Stops and starts again as the game does: dirty data is saved, then all is read anew. */
    public void restart() {
        cache.forEach((name, data) -> {
            // The dirty flag stays set; Minecraft clears it after writing.
            if (data.isDirty()) saved.put(name, data.m_7176_(new CompoundTag()));
        });
        cache.clear();
    }
}
