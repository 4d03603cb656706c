// Stand-in for Minecraft's SimpleSoundInstance (stubs/, not the real class).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;

    /**
     * Only the location is kept; the game's class also stores volume, pitch and position.
     */
    public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, RandomSource random,
            boolean looping, int delay, Attenuation attenuation, double x, double y, double z, boolean relative) {
        this.location = location;
    }

    @Override
    public ResourceLocation m_7904_() { return location; }
}
