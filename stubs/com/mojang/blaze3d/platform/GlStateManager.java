// Stand-in for Minecraft's GlStateManager (stubs/, not the real class): no renderer here.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    /**
     * This stub has only two factors; Minecraft's enum has more.
     */
    public enum SourceFactor { ONE, SRC_ALPHA }

    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }
}
