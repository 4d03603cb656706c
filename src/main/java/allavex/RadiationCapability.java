/*
 * Keeps a single radiation count held between 0 and 1000 by its add and remove methods, and saves
 * it to and loads it from a compound tag under the key "radiation".
 */
package allavex;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.INBTSerializable;

public class RadiationCapability implements INBTSerializable<CompoundTag> {
    /**
     * Capability handle looked up from the type token; providers compare against this exact object
     * to decide whether they answer a query.
     */
    public static final Capability<RadiationCapability> INSTANCE =
            CapabilityManager.get(new CapabilityToken<RadiationCapability>() {});

    private int radiation = 0;

    public int getRadiation() { return radiation; }

    public void addRadiation(int amount) {
        // Caps at 1000, so 990 plus 25 gives 1000, not 1015.
        radiation = Math.min(1000, radiation + amount);
    }

    public void removeRadiation(int amount) {
        // Floors at 0, so 10 minus 25 gives 0.
        radiation = Math.max(0, radiation - amount);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("radiation", radiation);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Takes the stored value as is, without the 0 to 1000 clamp used by the add and remove
        // methods.
        radiation = tag.m_128451_("radiation");
    }
}
