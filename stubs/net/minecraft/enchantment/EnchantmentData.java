// Stand-in for Minecraft's EnchantmentData: an enchantment at one level.
package net.minecraft.enchantment;

public class EnchantmentData
{
    public final Enchantment field_76302_b;
    public final int field_76309_a;

    public EnchantmentData(Enchantment enchantment, int level)
    {
        field_76302_b = enchantment;
        field_76309_a = level;
    }
}
