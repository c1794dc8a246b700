// Stand-in for Minecraft's PotionType: the potion type registry.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class PotionType
{
    public static final RegistryNamespaced<PotionType> REGISTRY = new RegistryNamespaced<>();

    public static PotionType func_185168_a(String name)
    {
        // Null for unknown names; Minecraft gives empty.
        return REGISTRY.get(name);
    }

    public ResourceLocation getRegistryName()
    {
        return REGISTRY.nameOf(this);
    }
}
