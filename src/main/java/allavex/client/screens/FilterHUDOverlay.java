/*
 * Draws a gas-mask filter gauge in the top-right corner on each post-overlay render event, but
 * only when the HEAD stack is a GasmaskItem and the player checks pass. The filter value is read
 * from the stack's "filters" tag into a static cache that refreshes at most every five seconds;
 * from 1 to 20 a centred warning also blinks.
 */
package allavex.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import allavex.item.GasmaskItem;

/**
 * Показывает прочность фильтров противогаза — только когда он надет.
 */
@Mod.EventBusSubscriber(modid = "xray_radiation", value = Dist.CLIENT)
public class FilterHUDOverlay {

    /**
     * Shared across frames, so the gauge can lag the real stack by up to UPDATE_INTERVAL
     * milliseconds; starting lastUpdate at 0 forces a read on the first frame.
     */
    private static int cachedFilter = 0;
    private static long lastUpdate = 0;
    private static final long UPDATE_INTERVAL = 5000;

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        ItemStack head = mc.f_91074_.m_6844_(EquipmentSlot.HEAD);
        if (!(head.m_41720_() instanceof GasmaskItem)) return;

        if (!mc.f_91074_.m_6084_()) return;

        int w = mc.m_91268_().m_85445_();

        GuiGraphics g = event.getGuiGraphics();

        long now = System.currentTimeMillis();
        if (now - lastUpdate > UPDATE_INTERVAL) {
            // With m_41782_ false the gauge shows 0 instead of reading the tag.
            cachedFilter = head.m_41782_() ? head.m_41783_().m_128451_("filters") : 0;
            lastUpdate = now;
        }

        renderFilterBar(g, mc, w, cachedFilter);

        // now / 500 flips parity every 500 ms, so the warning shows half a second, hides half a
        // second, and never shows at 0.
        if (cachedFilter <= 20 && cachedFilter > 0 && (now / 500) % 2 == 0) {
            renderWarning(g, mc, w);
        }
    }

    private static void renderFilterBar(GuiGraphics g, Minecraft mc, int w, int filter) {
        int x = w - 150;
        int y = 10;

        g.m_280056_(mc.f_91062_, I18n.m_118938_("hud.xray_radiation.filter"), x, y, 0xAAAAAA, false);
        y += 12;

        int barW = 130;
        int barH = 14;
        int barX = x;
        int barY = y;

        g.m_280509_(barX - 1, barY - 1, barX + barW + 1, barY + barH + 1, 0xFF444444);
        g.m_280509_(barX, barY, barX + barW, barY + barH, 0xFF111111);

        if (filter > 0) {
            // Scales the percentage to 130 px, e.g. 50 gives 50 * 130 / 100 = 65 px; green from
            // 60, orange from 30, red below.
            int fillW = filter * barW / 100;
            int color = filter >= 60 ? 0xFF00DD00 : filter >= 30 ? 0xFFFFAA00 : 0xFFFF3333;
            g.m_280509_(barX, barY, barX + fillW, barY + barH, color);
        }

        String text = filter + "%";
        int textX = barX + (barW - mc.f_91062_.m_92895_(text)) / 2;
        // Black one pixel right and down first, then white on top, as a shadow.
        g.m_280056_(mc.f_91062_, text, textX + 1, barY + 3, 0xFF000000, false);
        g.m_280056_(mc.f_91062_, text, textX, barY + 2, 0xFFFFFFFF, false);
    }

    private static void renderWarning(GuiGraphics g, Minecraft mc, int w) {
        String msg = I18n.m_118938_("hud.xray_radiation.filter.low");
        int ww = mc.f_91062_.m_92895_(msg);
        // Centred at y 60; the dark box pads 4 px each side and 2 px above.
        int wx = (w - ww) / 2;
        int wy = 60;
        g.m_280509_(wx - 4, wy - 2, wx + ww + 4, wy + 10, 0xDD000000);
        g.m_280056_(mc.f_91062_, msg, wx, wy, 0xFFFF3333, false);
    }
}
