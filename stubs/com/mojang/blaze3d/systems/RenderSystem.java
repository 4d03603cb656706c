// Stand-in for Minecraft's RenderSystem (stubs/, not the real class): no renderer here, so each call
// draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
    public static void disableDepthTest() {}

    public static void enableDepthTest() {}

    public static void depthMask(boolean flag) {}

    public static void enableBlend() {}

    public static void disableBlend() {}

    public static void defaultBlendFunc() {}

    public static void setShader(Supplier<?> shader) {}

    public static void setShaderColor(float r, float g, float b, float a) {}

    public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst,
            GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {}
}
