/*
 * Runs three client handlers around shared static state: renderGoggles stretches a goggles texture
 * over the whole window whenever the HEAD stack is a GasmaskItem, onClientTick drives a Geiger
 * click loop, and onRenderOverlay draws a radiation panel. The last two act only while
 * GeigerState.active is set, and both read clientStoredRadiation and getRadiationAround. The tick
 * handler owns soundTimer, prevActive and currentSound: it counts the timer down each tick and, at
 * zero, stops the previous sound and starts a calm or agitated one.
 */
package allavex.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import allavex.client.GeigerState;
import allavex.init.AllaVexModSounds;
import allavex.item.GasmaskItem;

/**
 * Оверлей радиации и звук счётчика Гейгера.
 *
 * Критический порог — 650 хранимой радиации.
 */
@Mod.EventBusSubscriber(modid = "xray_radiation", value = Dist.CLIENT)
public class RadiationHUDOverlay {

    /** Хранимая радиация на клиенте */
    public static int clientStoredRadiation = 0;

    /**
     * Surrounding radiation above this selects the agitated sound.
     */
    private static final int  AGRO_THRESHOLD   = 150;
    private static final int  CRITICAL_STORED  = 650;
    /**
     * Replay intervals in client ticks, since soundTimer drops once per END tick.
     */
    private static final int  SPOK_INTERVAL    = 200;
    private static final int  AGRO_INTERVAL    = 40;
    private static final float SOUND_VOLUME    = 0.35f;

    private static int  soundTimer   = 0;
    private static boolean prevActive = false;
    private static SoundInstance currentSound = null;

    // ── Overlay ───────────────────────────────────────────────────

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void renderGoggles(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        ItemStack headStack = mc.f_91074_.m_6844_(EquipmentSlot.HEAD);
        if (!(headStack.m_41720_() instanceof GasmaskItem)) return;
        if (!mc.f_91074_.m_6084_()) return;

        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // Depth test and writes are off and alpha blending on so the texture covers the GUI; the
        // state is restored afterwards so later GUI drawing is unaffected.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        event.getGuiGraphics().m_280163_(ResourceLocation.parse("xray_radiation:textures/screens/goggles.png"), 0, 0, 0.0F, 0.0F, w, h, w, h);
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1, 1, 1, 1);
    }

    // ── Звук ──────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();

        // prevActive is updated before the early return below, so the tick where active turns
        // false is caught and the sound stopped.
        if (prevActive && !GeigerState.active) {
            stopCurrentSound(mc);
            soundTimer = 0;
        }
        prevActive = GeigerState.active;

        if (!GeigerState.active) return;
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        // While m_91104_ is true the timer is not decremented, so the click pattern resumes where
        // it left off.
        if (mc.m_91104_()) return;

        if (!mc.f_91074_.m_6084_()) {
            GeigerState.active = false;
            stopCurrentSound(mc);
            soundTimer = 0;
            return;
        }

        boolean critical = clientStoredRadiation >= CRITICAL_STORED;

        // Below the critical level, zero surrounding radiation or a gas mask with filters left
        // silences the counter; at 650 stored or more the mask no longer does.
        if (!critical && isRadiationBlocked(mc.f_91074_)) {
            stopCurrentSound(mc);
            soundTimer = 0;
            return;
        }

        boolean agro = getRadiationAround(mc.f_91074_) > AGRO_THRESHOLD || critical;
        int targetInterval = agro ? AGRO_INTERVAL : SPOK_INTERVAL;

        // When critical, a playing calm sound is cut and the timer reset, so the decrement below
        // takes it to -1 and the agitated sound starts this same tick rather than up to 200 ticks
        // later.
        if (critical && currentSound != null) {
            boolean isAgro = currentSound.m_7904_()
                    .equals(AllaVexModSounds.GEIGERAGRO.get().m_11660_());
            if (!isAgro) { stopCurrentSound(mc); soundTimer = 0; }
        }

        // Outside the critical case a switch between calm and agitated waits for the running
        // countdown, e.g. 150 ticks left on a calm cycle delays fast clicks by 150 ticks.
        soundTimer--;
        if (soundTimer <= 0) {
            stopCurrentSound(mc);
            currentSound = playGeigerSound(mc, agro);
            soundTimer = targetInterval;
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        if (!GeigerState.active) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
        if (!mc.f_91074_.m_6084_()) return;

        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();
        int radAround = getRadiationAround(mc.f_91074_);
        int radStored = clientStoredRadiation;

        renderPanel(event.getGuiGraphics(), mc, w, h, radAround, radStored);
    }

    private static void renderPanel(GuiGraphics g, Minecraft mc,
                                    int w, int h, int radAround, int radStored) {
        int panelW = 200;
        int panelH = 34;
        // 200 px wide, centred, bottom edge 60 px above the window bottom; the two rects give a 2
        // px outer and 1 px inner border.
        int x = (w - panelW) / 2;
        int y = h - 60 - panelH;

        g.m_280509_(x - 2, y - 2, x + panelW + 2, y + panelH + 2, 0xAA000000);
        g.m_280509_(x - 1, y - 1, x + panelW + 1, y + panelH + 1, 0xFF222222);

        // The § prefixes are Minecraft formatting codes: green at 0, yellow below 150, red from
        // 150, carried inside the translated argument.
        String aroundColor = radAround == 0 ? "§a" : radAround < AGRO_THRESHOLD ? "§e" : "§c";
        String aroundText  = "§7" + I18n.m_118938_("hud.xray_radiation.around", aroundColor + radAround);
        g.m_280056_(mc.f_91062_, aroundText, x + 4, y + 4, 0xFFFFFFFF, false);

        boolean critical   = radStored >= CRITICAL_STORED;
        String storedColor;
        if (!critical) {
            storedColor = radStored < 200 ? "§a" : "§e";
        } else {
            // At the critical level the stored value alternates between two reds every 400 ms.
            storedColor = (System.currentTimeMillis() / 400) % 2 == 0 ? "§c" : "§4";
        }
        String storedText = "§7" + I18n.m_118938_("hud.xray_radiation.stored", storedColor + radStored);
        g.m_280056_(mc.f_91062_, storedText, x + 4, y + 16, 0xFFFFFFFF, false);

        int barX = x + 4;
        int barY = y + 27;
        int barW = panelW - 8;
        int barH = 4;
        g.m_280509_(barX, barY, barX + barW, barY + barH, 0xFF444444);
        // The 192 px bar is scaled to 1000, e.g. 500 gives 500 * 192 / 1000 = 96 px, half full;
        // fill > 0 skips drawing when nothing is stored.
        int fill    = radStored * barW / 1000;
        int barColor = radStored < 200 ? 0xFF00CC00 : radStored < CRITICAL_STORED ? 0xFFFFAA00 : 0xFFFF3333;
        if (fill > 0) g.m_280509_(barX, barY, barX + fill, barY + barH, barColor);

        g.m_280056_(mc.f_91062_, "§b☢", x + panelW - 14, y + 4, 0xFFFFFFFF, false);
    }

    // ── Helpers ───────────────────────────────────────────────────

    private static boolean isRadiationBlocked(Player player) {
        // True with no surrounding radiation, otherwise only when the head stack is a GasmaskItem
        // whose "filters" value is above 0.
        if (getRadiationAround(player) == 0) return true;
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        if (!head.m_41619_() && head.m_41720_() instanceof GasmaskItem)
            return head.m_41782_() && head.m_41783_().m_128451_("filters") > 0;
        return false;
    }

    private static void stopCurrentSound(Minecraft mc) {
        // Nulling the reference lets the critical check in onClientTick skip when nothing is
        // playing.
        if (currentSound != null) { mc.m_91106_().m_120399_(currentSound); currentSound = null; }
    }

    private static SoundInstance playGeigerSound(Minecraft mc, boolean agro) {
        SoundEvent soundEvent = agro
                ? AllaVexModSounds.GEIGERAGRO.get()
                : AllaVexModSounds.GEIGESPOK.get();
        SoundInstance si = new SimpleSoundInstance(
                soundEvent.m_11660_(), SoundSource.PLAYERS,
                SOUND_VOLUME, 1.0f, RandomSource.m_216327_(),
                false, 0, SoundInstance.Attenuation.NONE, 0, 0, 0, true);
        mc.m_91106_().m_120367_(si);
        return si;
    }

    private static int getRadiationAround(Player player) {
        // Surrounding radiation is the player's block y minus 40, floored at 0. For example, y 100
        // gives 60, and y 30 gives 0.
        return Math.max(0, player.m_20183_().m_123342_() - 40);
    }
}
