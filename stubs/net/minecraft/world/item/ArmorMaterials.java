// Stand-in for Minecraft's ArmorMaterials (stubs/, not the real class).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial { LEATHER }
