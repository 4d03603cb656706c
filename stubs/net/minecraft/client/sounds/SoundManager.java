// Stand-in for Minecraft's SoundManager (stubs/, not the real class): keeps what is playing.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import host.Game;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        playing.add(sound);
        Game.log("play " + sound.m_7904_());
    }

    public void m_120399_(SoundInstance sound) {
        if (playing.remove(sound)) Game.log("stop " + sound.m_7904_());
    }
}
