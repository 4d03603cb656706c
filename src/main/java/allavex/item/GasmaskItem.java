package allavex.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Gas mask; RadiationEvents counts it as protection only while its "filters" tag is above zero.
 */
public abstract class GasmaskItem extends ArmorItem {
    public GasmaskItem(ArmorItem.Type type, Item.Properties properties) {
        // Leather sets the armor points and wear. Radiation protection comes from the filters tag,
        // not the material.
        super(ArmorMaterials.LEATHER, type, properties);
    }

    public static class Helmet extends GasmaskItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }
}
