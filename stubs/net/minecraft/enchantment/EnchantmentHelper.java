// Stand-in for Minecraft's EnchantmentHelper: a stack's enchantments, kept in its tag by name.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnchantmentHelper
{
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack)
    {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        NBTTagCompound tag = stack.func_77978_p();

        if (tag == null) return enchantments;

        // Reads a compound keyed by name, unlike Minecraft: a list of numeric ids and levels,
        // under StoredEnchantments on books.
        NBTTagCompound levels = tag.func_74775_l("ench");

        for (String name : levels.func_150296_c())
        {
            Enchantment enchantment = Enchantment.func_180305_b(name);
            if (enchantment != null) enchantments.put(enchantment, levels.func_74762_e(name));
        }
        return enchantments;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack)
    {
        NBTTagCompound levels = new NBTTagCompound();

        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet())
            levels.func_74768_a(entry.getKey().getRegistryName().toString(), entry.getValue());

        NBTTagCompound tag = stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
        tag.func_74782_a("ench", levels);
        stack.func_77982_d(tag);
    }
}
