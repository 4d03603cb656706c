/*
 * Registers the mod's seven items with Forge under the xray_radiation namespace through one
 * DeferredRegister. Each constant pairs a registry path with a constructor reference, and that
 * constructor runs only when Forge fires item registration. The tab class reads these constants
 * later through get(), which works only after that registration has happened.
 */
package allavex.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import allavex.item.EmptyInjectorItem;
import allavex.item.FilterItem;
import allavex.item.GasmaskItem;
import allavex.item.GeigerCounterItem;
import allavex.item.GreenFlaskItem;
import allavex.item.InjectorItem;
import allavex.item.RadiationActivatorItem;

public class AllaVexModItems {
    /**
     * Entries exist only once this register is attached to the mod event bus. The namespace is the
     * one the sound and tab registers use, so ids read xray_radiation:filter and so on.
     */
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ITEMS, "xray_radiation");

    public static final RegistryObject<Item> GEIGER_COUNTER =
            REGISTRY.register("geiger_counter", GeigerCounterItem::new);

    public static final RegistryObject<Item> GASMASK_HELMET =
            REGISTRY.register("gasmask_helmet", GasmaskItem.Helmet::new);

    public static final RegistryObject<Item> FILTER =
            REGISTRY.register("filter", FilterItem::new);

    public static final RegistryObject<Item> RADIATION_ACTIVATOR =
            REGISTRY.register("radiation_activator", RadiationActivatorItem::new);

    public static final RegistryObject<Item> INJECTOR =
            REGISTRY.register("injector", InjectorItem::new);

    public static final RegistryObject<Item> EMPTY_INJECTOR =
            REGISTRY.register("empty_injector", EmptyInjectorItem::new);

    public static final RegistryObject<Item> GREEN_FLASK =
            REGISTRY.register("green_flask", GreenFlaskItem::new);
}
