/*
 * Client-side Geiger counter. A tick handler plays a calm or agitated click sound on a timer, and
 * a render handler draws a panel with ambient and stored radiation. Both use GeigerState.active as
 * their on switch and read clientStoredRadiation, which this code never writes. Ambient radiation
 * depends only on the player's height, and stored radiation is shown as a bar on a scale of 1000.
 */
package allavex.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import allavex.init.AllaVexModSounds;
import allavex.item.GasmaskItem;

public class GeigerHUDOverlay {

    /**
     * Stored radiation shown on the panel; values at or above 650 count as critical.
     */
    public static int clientStoredRadiation = 0;

    private static final int   AGRO_THRESHOLD = 150;
    private static final int   CRITICAL_STORED = 650;
    private static final int   SPOK_INTERVAL   = 200;
    private static final int   AGRO_INTERVAL   = 40;
    private static final float SOUND_VOLUME    = 0.35f;

    private static int                         soundTimer     = 0;
    private static boolean                     prevActive     = false;
    private static SoundInstance               currentSound   = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();

        // Detects the moment the counter is switched off and stops the sound right away; the next
        // line records the state for the following tick.
        if (prevActive && !GeigerState.active) {
            stopCurrentSound(mc);
            soundTimer = 0;
        }
        prevActive = GeigerState.active;

        if (!GeigerState.active) return;
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        if (mc.m_91104_()) return;
        // A dead player switches the counter off, so it stays off after respawn until something
        // sets the flag again.
        if (!mc.f_91074_.m_6084_()) {
            GeigerState.active = false;
            stopCurrentSound(mc);
            soundTimer = 0;
            return;
        }

        // Critical stored radiation bypasses the blocking check, so the counter still clicks with
        // a filtered mask on or at zero ambient radiation.
        boolean critical = clientStoredRadiation >= CRITICAL_STORED;
        if (!critical && isRadiationBlocked(mc.f_91074_)) {
            stopCurrentSound(mc);
            soundTimer = 0;
            return;
        }

        int radAround = getRadiationAround(mc.f_91074_);
        // At block height 210 the ambient value is 158, which is above 150, so the agitated sound
        // plays every 40 ticks instead of every 200.
        boolean agro  = radAround > AGRO_THRESHOLD || critical;
        int  interval = agro ? AGRO_INTERVAL : SPOK_INTERVAL;

        // soundTimer starts at 0 and is reset to 0 when sound stops, so the first click after a
        // start or a block comes on this tick.
        soundTimer--;
        if (soundTimer <= 0) {
            // The previous click is stopped before a new one starts, so two never overlap.
            stopCurrentSound(mc);
            currentSound = playGeigerSound(mc, agro);
            soundTimer   = interval;
        }
    }

    private static boolean isRadiationBlocked(Player player) {
        // Zero ambient radiation counts as blocked; a mask blocks only when its tag holds a
        // "filters" value above 0, and a mask with no tag does not block.
        if (getRadiationAround(player) == 0) return true;
        ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
        if (!helmet.m_41619_() && helmet.m_41720_() instanceof GasmaskItem) {
            return helmet.m_41782_() && helmet.m_41783_().m_128451_("filters") > 0;
        }
        return false;
    }

    private static void stopCurrentSound(Minecraft mc) {
        if (currentSound != null) {
            mc.m_91106_().m_120399_(currentSound);
            currentSound = null;
        }
    }

    private static SoundInstance playGeigerSound(Minecraft mc, boolean agro) {
        SoundEvent soundEvent = agro
                ? AllaVexModSounds.GEIGERAGRO.get()
                : AllaVexModSounds.GEIGESPOK.get();

        SoundInstance si = new SimpleSoundInstance(
                soundEvent.m_11660_(), SoundSource.PLAYERS,
                SOUND_VOLUME, 1.0f,
                RandomSource.m_216327_(),
                false, 0,
                SoundInstance.Attenuation.NONE,
                0, 0, 0, true
        );
        mc.m_91106_().m_120367_(si);
        return si;
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        if (!GeigerState.active) return;

        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn while the GUI is hidden.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        int width  = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        GuiGraphics gfx = event.getGuiGraphics();

        int radAround = getRadiationAround(mc.f_91074_);
        int radStored = clientStoredRadiation;

        renderPanel(gfx, mc, width, height, radAround, radStored);
    }

    private static void renderPanel(GuiGraphics gfx, Minecraft mc,
                                    int width, int height,
                                    int radAround, int radStored) {
        int panelW = 200;
        int panelH = 34;
        int x = (width - panelW) / 2;
        // Puts the panel 60 pixels above the bottom edge and centers it horizontally.
        int y = height - 60 - panelH;

        // A translucent black rectangle drawn under a slightly smaller dark grey one leaves a
        // one-pixel border around the panel.
        gfx.m_280509_(x - 2, y - 2, x + panelW + 2, y + panelH + 2, 0xAA000000);
        gfx.m_280509_(x - 1, y - 1, x + panelW + 1, y + panelH + 1, 0xFF222222);

        // Радиация вокруг
        String aroundColor = radAround == 0 ? "§a" : radAround < AGRO_THRESHOLD ? "§e" : "§c";
        gfx.m_280056_(mc.f_91062_, "§7" + I18n.m_118938_("hud.xray_radiation.around", aroundColor + radAround),
                x + 4, y + 4, 0xFFFFFFFF, false);

        // Накопленная радиация
        boolean critical = radStored >= CRITICAL_STORED;
        String storedColor;
        if (critical) {
            // Switches between two reds every 400 milliseconds, which makes the critical value
            // blink.
            storedColor = (System.currentTimeMillis() / 400) % 2 == 0 ? "§c" : "§4";
        } else {
            storedColor = radStored < 200 ? "§a" : "§e";
        }
        gfx.m_280056_(mc.f_91062_, "§7" + I18n.m_118938_("hud.xray_radiation.stored", storedColor + radStored),
                x + 4, y + 16, 0xFFFFFFFF, false);

        // Полоска 1000
        int barX = x + 4;
        int barY = y + 27;
        int barW = panelW - 8;
        int barH = 4;
        gfx.m_280509_(barX, barY, barX + barW, barY + barH, 0xFF444444);

        // The bar is 192 pixels wide, so 500 stored fills 500 * 192 / 1000 = 96 pixels.
        int fill = radStored * barW / 1000;
        int bColor = radStored < 200 ? 0xFF00CC00 : radStored < CRITICAL_STORED ? 0xFFFFAA00 : 0xFFFF3333;
        if (fill > 0) gfx.m_280509_(barX, barY, barX + fill, barY + barH, bColor);

        gfx.m_280056_(mc.f_91062_, "§b☢", x + panelW - 14, y + 4, 0xFFFFFFFF, false);
    }

    private static int getRadiationAround(Player player) {
        // Ambient radiation is the block height minus 52, floored at 0: height 52 or below gives
        // 0, height 100 gives 48.
        return Math.max(0, player.m_20183_().m_123342_() - 52);
    }
}
