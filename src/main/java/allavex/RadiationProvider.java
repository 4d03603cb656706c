/*
 * Attaches one RadiationCapability to its holder: queries for that capability get a lazy handle to
 * it, any other capability gets an empty result, and saving and loading pass straight through.
 */
package allavex;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class RadiationProvider implements ICapabilitySerializable<CompoundTag> {
    private final RadiationCapability backend = new RadiationCapability();
    /**
     * Built once, so every query returns a handle to the same backend.
     */
    private final LazyOptional<RadiationCapability> optional = LazyOptional.of(() -> backend);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side argument is ignored; the answer is the same for every side.
        return cap == RadiationCapability.INSTANCE ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() { return backend.serializeNBT(); }

    @Override
    public void deserializeNBT(CompoundTag tag) { backend.deserializeNBT(tag); }
}
