// Stand-in for Minecraft's Enchantment: the enchantment registry and each one's levels.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Enchantment
{
    public static final RegistryNamespaced<Enchantment> field_185264_b = new RegistryNamespaced<>();

    private final int maxLevel;

    /**
     * Takes the maximum level here, unlike Minecraft, where subclasses override the getter.
     */
    public Enchantment(int maxLevel)
    {
        this.maxLevel = maxLevel;
    }

    public static Enchantment func_180305_b(String name)
    {
        return field_185264_b.get(name);
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return maxLevel;
    }

    public ResourceLocation getRegistryName()
    {
        return field_185264_b.nameOf(this);
    }
}
