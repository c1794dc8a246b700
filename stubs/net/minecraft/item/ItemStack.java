// Stand-in for Minecraft's ItemStack: an item with metadata and a tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
    private final Item item;
    private final int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1, 0, null);
    }

    /**
     * The count is ignored here, unlike Minecraft, which stores it.
     */
    public ItemStack(Item item, int count, int meta, NBTTagCompound tag)
    {
        this.item = item;
        this.meta = meta;
        this.tag = tag;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public boolean func_77981_g()
    {
        return item.func_77614_k();
    }

    public int func_77960_j()
    {
        return meta;
    }

    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }
}
