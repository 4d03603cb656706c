// Stand-in for Minecraft's Minecraft, the client (stubs/, not the real class).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;

import host.Game;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

/**
 * Unlike the game, the window is a fixed 427 by 240 and pausing is a plain field rather than
 * derived from the game's state.
 */
public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final List<String> chat = new ArrayList<>();
    public boolean paused;
    private final Window window = new Window(427, 240);
    private final SoundManager soundManager = new SoundManager();

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }

    public Window m_91268_() { return window; }

    public SoundManager m_91106_() { return soundManager; }

    public boolean m_91104_() { return paused; }

    public void receive(Component message) {
        chat.add(message.getString());
        Game.log("chat " + message.getString());
    }
}
