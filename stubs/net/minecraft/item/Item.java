// Stand-in for Minecraft's Item: the item registry, subtypes and the stacks an item lists in a creative tab.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item
{
    public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<>();

    private boolean hasSubtypes;
    private CreativeTabs tab;

    public static Item func_111206_d(String name)
    {
        return field_150901_e.get(name);
    }

    public boolean func_77614_k()
    {
        return hasSubtypes;
    }

    public Item func_77627_a(boolean hasSubtypes)
    {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public CreativeTabs func_77640_w()
    {
        return tab;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    /**
     * An item in a tab lists its stacks there and in the search tab; this one lists one plain stack.
     */
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.tab != null && (tab == CreativeTabs.field_78027_g || tab == this.tab)) items.add(new ItemStack(this));
    }

    public ResourceLocation getRegistryName()
    {
        return field_150901_e.nameOf(this);
    }
}
