// Stand-in for Minecraft's player inventory: only the stack held on the mouse cursor.
package net.minecraft.entity.player;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
    private ItemStack held;

    public ItemStack func_70445_o()
    {
        return held == null ? new ItemStack(Items.field_190931_a) : held;
    }

    public void func_70437_b(ItemStack stack)
    {
        held = stack;
    }
}
