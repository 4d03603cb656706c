// Stand-in for Forge's INBTSerializable (stubs/, not the real class).
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
