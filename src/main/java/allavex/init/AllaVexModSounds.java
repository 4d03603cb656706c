/*
 * Declares five sound events through a DeferredRegister in the xray_radiation namespace, each
 * built lazily when Forge fires sound registration. Of the items shown, the filter and the green
 * flask play KRISKA and the injector plays SYRINGE.
 */
package allavex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AllaVexModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "xray_radiation");
    /**
     * Each event's location repeats its registry path, so the sound id and the registry key carry
     * the same name. Renaming one without the other gives an event whose id differs from its
     * registry key.
     */
    public static final RegistryObject<SoundEvent> SYRINGE = REGISTRY.register("syringe", () -> SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("xray_radiation", "syringe")));
    public static final RegistryObject<SoundEvent> KRISKA = REGISTRY.register("kriska", () -> SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("xray_radiation", "kriska")));
    public static final RegistryObject<SoundEvent> DIXANIE = REGISTRY.register("dixanie", () -> SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("xray_radiation", "dixanie")));
    public static final RegistryObject<SoundEvent> GEIGESPOK = REGISTRY.register("geigespok", () -> SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("xray_radiation", "geigespok")));
    public static final RegistryObject<SoundEvent> GEIGERAGRO = REGISTRY.register("geigeragro", () -> SoundEvent.m_262824_(
            ResourceLocation.fromNamespaceAndPath("xray_radiation", "geigeragro")));
}
