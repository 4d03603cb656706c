/*
 * Plays a breathing sound on the client while the local player wears a GasmaskItem helmet,
 * restarting it every 420 ticks. Three static fields carry state across ticks: whether the mask
 * was worn on the last tick, how many ticks remain before the next replay, and the sound last
 * started, which is stopped when the mask comes off.
 */
package allavex.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import allavex.init.AllaVexModSounds;
import allavex.item.GasmaskItem;

@Mod.EventBusSubscriber(modid = "xray_radiation", value = Dist.CLIENT)
public class GasmaskSoundHandler {

    /**
     * 420 ticks is 21 seconds at 20 ticks per second.
     */
    private static final int DIXANIE_TICKS = 420;

    private static int          breathTimer    = 0;
    private static boolean      wasWearingMask = false;
    private static SoundInstance currentBreath  = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // While the game is paused the timer does not count down.
        if (mc.m_91104_()) return;

        ItemStack helmet = mc.f_91074_.m_6844_(EquipmentSlot.HEAD);
        boolean wearingMask = !helmet.m_41619_() && helmet.m_41720_() instanceof GasmaskItem;

        if (!wearingMask) {
            // Only the change from worn to not worn stops the sound; ticks that follow without a
            // mask just keep the timer at 0.
            if (wasWearingMask) stopBreath(mc);
            breathTimer    = 0;
            wasWearingMask = false;
            return;
        }

        // Putting the mask on plays the sound at once and starts a full 420-tick wait before the
        // next play.
        if (!wasWearingMask) {
            currentBreath  = playBreathSound(mc);
            breathTimer    = DIXANIE_TICKS;
            wasWearingMask = true;
            return;
        }

        breathTimer--;
        // The timer counts down from 420 and replays the sound when it reaches 0, then starts
        // again.
        if (breathTimer <= 0) {
            currentBreath = playBreathSound(mc);
            breathTimer   = DIXANIE_TICKS;
        }
    }

    private static void stopBreath(Minecraft mc) {
        if (currentBreath != null) {
            mc.m_91106_().m_120399_(currentBreath);
            currentBreath = null;
        }
    }

    private static SoundInstance playBreathSound(Minecraft mc) {
        // Attenuation NONE at position 0,0,0 with relative set to true makes the sound equally
        // loud wherever the player is; it plays once without looping.
        SimpleSoundInstance sound = new SimpleSoundInstance(
                AllaVexModSounds.DIXANIE.get().m_11660_(),
                SoundSource.PLAYERS,
                1.0f, 1.0f,
                RandomSource.m_216327_(),
                false, 0,
                SoundInstance.Attenuation.NONE,
                0.0, 0.0, 0.0,
                true
        );
        mc.m_91106_().m_120367_(sound);
        return sound;
    }
}
