// Stand-in for Forge's tooltip event: a stack's tooltip lines, which handlers may change.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event
{
    private final ItemStack stack;
    private final List<String> toolTip;

    public ItemTooltipEvent(ItemStack stack, List<String> toolTip)
    {
        this.stack = stack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack()
    {
        return stack;
    }

    public List<String> getToolTip()
    {
        return toolTip;
    }
}
