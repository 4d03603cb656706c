// Stand-in for Forge's ForgeRegistry (stubs/, not the real class).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * A repeated key silently replaces the value; Forge rejects duplicates.
     */
    void register(ResourceLocation key, T value) { entries.put(key, value); }

    public T getValue(ResourceLocation key) { return entries.get(key); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Collection<T> getValues() { return entries.values(); }
}
