// Stand-in for Minecraft's Slot: one stack in a container screen.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
    private final ItemStack stack;

    public Slot(ItemStack stack)
    {
        this.stack = stack;
    }

    public boolean func_82869_a(EntityPlayer player)
    {
        return true;
    }

    public ItemStack func_75211_c()
    {
        return stack;
    }
}
