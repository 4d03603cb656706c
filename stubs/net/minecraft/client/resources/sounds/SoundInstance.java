// Stand-in for Minecraft's SoundInstance (stubs/, not the real class).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation m_7904_();

    enum Attenuation { NONE, LINEAR }
}
