/*
 * Checks enchanted stacks against the highest known level per enchantment, kept in the shared
 * EnchantmentHandler.INSTANCE.enchantments map. discover raises those levels. test passes only
 * when every enchantment on the stack is at or below its known level. chainDiscover yields one new
 * stack at one level lower, so lower levels get discovered in turn.
 */
package com.zentevio.discover.handlers.items;

import com.zentevio.discover.handlers.types.EnchantmentHandler;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class EnchantedBookHandler implements IDiscoveryData {

    @Override
    public boolean test(ItemStack item) {
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.func_82781_a(item).entrySet()) {
            // Unknown enchantments count as level 0, so any positive level fails; a stack with no
            // enchantments passes.
            if (entry.getValue() > EnchantmentHandler.INSTANCE.enchantments.getOrDefault(entry.getKey(), 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void discover(@Nonnull ItemStack item) {
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.func_82781_a(item).entrySet()) {
            Enchantment ench = entry.getKey();
            int max = entry.getValue();
            // Stored levels only ever rise; a lower or equal level leaves the entry alone.
            if(EnchantmentHandler.INSTANCE.enchantments.getOrDefault(ench, 0)>=max){
                continue;
            }
            EnchantmentHandler.INSTANCE.enchantments.put(ench, max);
        }
    }

    @Override
    public ItemStack[] chainDiscover(ItemStack item) {
        for (Map.Entry<Enchantment, Integer> entry : EnchantmentHelper.func_82781_a(item).entrySet()) {
            Enchantment ench = entry.getKey();
            int level = entry.getValue();
            // Returns for the first enchantment whose level exceeds its func_77319_d value; level
            // 3 gives one stack carrying only that enchantment at level 2.
            if (level > ench.func_77319_d()) {
                ItemStack newItem = new ItemStack(Items.field_151134_bR);
                Map<Enchantment, Integer> enchants = new HashMap<>();
                enchants.put(ench, level-1);
                EnchantmentHelper.func_82782_a(enchants, newItem);
                return new ItemStack[]{newItem};
            }
        }
        return new ItemStack[0];
    }
}
