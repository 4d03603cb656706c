/*
 * Builds one creative tab, registered through a DeferredRegister, that shows the radiation
 * activator as its icon and lists all seven of the mod's items.
 */
package allavex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AllaVexModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, "xray_radiation");

    public static final RegistryObject<CreativeModeTab> RADIATION =
            REGISTRY.register("radiation", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("item_group.xray_radiation.radiation"))
                    .m_257737_(() -> new ItemStack(AllaVexModItems.RADIATION_ACTIVATOR.get()))
                    .m_257501_((params, output) -> {
                        // Items appear in the tab in the order they are accepted here.
                        output.m_246326_(AllaVexModItems.GEIGER_COUNTER.get());
                        output.m_246326_(AllaVexModItems.GASMASK_HELMET.get());
                        output.m_246326_(AllaVexModItems.FILTER.get());
                        output.m_246326_(AllaVexModItems.RADIATION_ACTIVATOR.get());
                        output.m_246326_(AllaVexModItems.INJECTOR.get());
                        output.m_246326_(AllaVexModItems.EMPTY_INJECTOR.get());
                        output.m_246326_(AllaVexModItems.GREEN_FLASK.get());
                    })
                    .m_257652_());
}
